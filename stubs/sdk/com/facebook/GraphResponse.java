// Stand-in for the Facebook SDK's GraphResponse (the Graph API is Facebook's server).
package com.facebook;

public final class GraphResponse {
    GraphResponse() {
    }
}
