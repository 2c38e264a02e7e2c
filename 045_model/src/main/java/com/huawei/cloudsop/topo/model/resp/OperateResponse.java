/*
 * Holds an operation's integer return code, its successful items and its ErrorModel failures;
 * callers fill it through a constructor or append afterwards with addData, addAllData and
 * addError.
 */
package com.huawei.cloudsop.topo.model.resp;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * 操作结果，包含返回码、成功的数据列表和错误列表<br>
 */
public class OperateResponse<T, R> {
    private int retCode;
    private List<T> datas = new ArrayList<>();
    /** 所有错误信息的综合 */
    private List<ErrorModel<R>> errors = new ArrayList<>();

    public OperateResponse(int retCode){
        this.retCode = retCode;
    }

    public OperateResponse(int retCode, List<T> data){
        this.retCode = retCode;
        // Copies the elements, so later adds leave the caller's list alone; a null data list
        // throws NullPointerException here.
        this.datas.addAll(data);
    }

    /**
     *
     * @param errorModel 错误信息
     *
     */
    public void addError(ErrorModel<R> errorModel) {
        this.errors.add(errorModel);
    }

    public void addData(T data) {
        this.datas.add(data);
    }

    public void addAllData(List<T> dataList){
        // CollectionUtils.isEmpty is true for null too, so null input is skipped rather than
        // failing.
        if (!CollectionUtils.isEmpty(dataList)) {
            this.datas.addAll(dataList);
        }
    }
    public OperateResponse() {
    }

    public OperateResponse(int retCode, List<T> datas, List<ErrorModel<R>> errors) {
        this.retCode = retCode;
        // Keeps the given lists by reference: later adds change the caller's lists, and null lists
        // make them throw.
        this.datas = datas;
        this.errors = errors;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    public void setErrors(List<ErrorModel<R>> errors) {
        this.errors = errors;
    }

    public int getRetCode() {
        return retCode;
    }

    public List<T> getDatas() {
        return datas;
    }

    public List<ErrorModel<R>> getErrors() {
        return errors;
    }
}
