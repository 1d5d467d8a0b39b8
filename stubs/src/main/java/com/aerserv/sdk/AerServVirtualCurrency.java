// Stand-in for AerServ's AerServVirtualCurrency: only the members this project calls.
package com.aerserv.sdk;

import java.math.BigDecimal;

/**
 * No field is ever set here, so every getter returns false or null, unlike AerServ's class, which
 * carries the reward's values.
 */
public class AerServVirtualCurrency {
    private boolean enabled;
    private String name;
    private BigDecimal amount;
    private String buyerName;
    private BigDecimal buyerPrice;

    public boolean isEnabled() {
        return enabled;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public BigDecimal getBuyerPrice() {
        return buyerPrice;
    }
}
