// Stand-in for MSA's OAID SDK: hears the device's identifier service answer.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
