/*
 * Declares four second-pick server calls, each aimed at the supplied service address: load the
 * wall list, and start, refresh or complete a pick.
 */
package com.cyvovan.warehouse.Warehouse.SecondPickPresenter;

import com.cyvovan.warehouse.modelToService.SecondPickStartModelTS;

public interface ISecondPickPresenter {
    void getSecondPickWallList(String serviceURL);

    void startSecondPick(String serviceURL, SecondPickStartModelTS secondPickStartModelTS);

    void refreshSecondPick(String serviceURL, SecondPickStartModelTS secondPickStartModelTS);

    void completeSecondPick(String serviceURL, SecondPickStartModelTS secondPickStartModelTS);
}
