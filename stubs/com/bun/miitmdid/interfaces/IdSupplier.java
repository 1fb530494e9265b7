// Stand-in for MSA's OAID SDK: what the device's identifier service reports.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
