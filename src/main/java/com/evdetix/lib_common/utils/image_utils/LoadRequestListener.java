package com.evdetix.lib_common.utils.image_utils;

import com.bumptech.glide.request.RequestListener;

/**
 * A Glide request listener over any resource type, for requests whose callers ignore the type.
 */
@SuppressWarnings("rawtypes")
public interface LoadRequestListener extends RequestListener {
}
