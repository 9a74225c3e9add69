/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.tortenex.collegeinfo.mvp.job;

public class JobPresenterStub {
}
