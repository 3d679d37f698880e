// Stand-in for the Xiaomi game-centre SDK's offline purchase order: it keeps only the product code.
package com.xiaomi.gamecenter.sdk.entry;

public class MiBuyInfoOffline {
    private String productCode;

    public void setCpOrderId(String cpOrderId) {
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setCount(int count) {
    }
}
