package com.tortenex.collegeinfo.mvp.utils;

/**
 * Interface for validating input.
 */
public interface Validator {

    /**
     * Indicates whether the input is valid.
     */
    public boolean isValid();

}
