package com.syrevan.epub;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * Name/value pairs of a form posted to the key server, in the order added.
 */
public class FormParams {
    private final List<NameValuePair> params = new ArrayList<>();

    public void add(String name, String value) {
        params.add(new BasicNameValuePair(name, value));
    }

    public List<NameValuePair> toList() {
        return params;
    }
}
