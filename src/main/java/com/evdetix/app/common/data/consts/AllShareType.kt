/*
 * String codes that identify the kind of content being shared, each labelled by the Chinese
 * comment above it.
 */
package com.evdetix.app.common.data.consts

class AllShareType {
    companion object {
        //电子书
        const val TYPE_EBOOK = "14"
        //听读顾问会员名片分享
        const val TYPE_READADVISER_PERSON_CARD = "13"
        //普通会员
        const val TYPE_MEMBER = "5"
        //听读会员
        const val TYPE_REDING = "20"
        //音频素材
        const val TYPE_AUDIO_MATERIALS = "15"

    }
}
