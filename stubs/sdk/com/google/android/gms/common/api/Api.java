// Stand-in for Play services' Api (Play services need their app on the device): names an API
// added to a GoogleApiClient.
package com.google.android.gms.common.api;

public final class Api {
}
