/*
 * Looks up a code on the server at a given base URL, using a search payload.
 */
package com.cyvovan.warehouse.Warehouse.OnlyCodePresenter;

import com.cyvovan.warehouse.modelToService.SearchOnlyCodeModelTS;

public interface ISearchOnlyCodePresenter {

    void searchOnlyCode(String baseUrl, SearchOnlyCodeModelTS searchOnlyCodeModelTS);
}
