package com.evdetix.app;

/*
 * <p>This is used to trigger the Data Binding Compiler so that the Data Binding classes
 * are generated.</p>
 */
public class DataBindingTriggerClass {
}
