/*
 * Callback that carries a list position, a package subtotal given as a String, and that row's
 * sp_AdapterSelectPkg ViewHolder.
 */
package com.jaldetro.user.fox_jek.interfaces;

import com.jaldetro.user.service_provider.adapter.sp_AdapterSelectPkg;

public interface SelectPkgCalculationListener {
    void onSelectPkgCalculationListener(int listPosition, String packageSubTotal, sp_AdapterSelectPkg.ViewHolder viewHolder);
}
