package com.evdetix.app.wxapi;

/**
 * Declares no members, so it adds no behaviour of its own.
 */
public class CWXPayEntryActivity  {

}
