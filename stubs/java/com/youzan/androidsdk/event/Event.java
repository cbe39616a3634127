// Stand-in for Youzan mall SDK (not served by Maven Central): page events a browser can subscribe to.
package com.youzan.androidsdk.event;

public interface Event {
}
