package com.evdetix.app.bean.login;

/** The login screens' name for bean.SelectAreaBean. */
public class SelectAreaBean extends com.evdetix.app.bean.SelectAreaBean {
}
