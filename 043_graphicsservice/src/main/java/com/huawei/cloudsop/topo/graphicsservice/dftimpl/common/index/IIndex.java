package com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.index;

/**
 * Implemented by objects that expose an integer index.
 */
public interface IIndex {

    /**
     * get index
     * @return get index
     */
    int getIndex();
}
