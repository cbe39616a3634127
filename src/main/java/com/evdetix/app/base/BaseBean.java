/*
 * Empty base type that makes every subclass bean Serializable.
 */
package com.evdetix.app.base;

import java.io.Serializable;

public class BaseBean implements Serializable{

}
