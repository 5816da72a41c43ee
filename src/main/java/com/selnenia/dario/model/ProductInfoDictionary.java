/*
 * Holds the ProductInfo list. The getter returns the stored list or null, with no empty-list
 * default like AuthenticationInfoDictionary has.
 */
package com.selnenia.dario.model;

import java.util.List;

public class ProductInfoDictionary {
    private List<ProductInfo> list_ProductInfo;

    public List<ProductInfo> getList_ProductInfo() {
        return list_ProductInfo;
    }

    public void setList_ProductInfo(List<ProductInfo> list_ProductInfo) {
        this.list_ProductInfo = list_ProductInfo;
    }

}
