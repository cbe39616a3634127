/*
 * An unchecked exception that carries an error message from a server-side interface.
 */
package com.evdetix.lib_network.exception;

/**
 * 描述: 后台接口异常
 */

public class HttpException extends RuntimeException{

    public HttpException(String msg){
        super(msg);
    }

}
