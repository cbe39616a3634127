/*
 * Lists four selectable server environments, each a TranslateBean with its own base URLs and
 * label; Java code reaches this list through the TranslateBeanKt class.
 */
@file:JvmName("TranslateBeanKt")

package com.evdetix.app.bean

/**
 * Entries run development, test, pre-release, then the production hosts; being a var, the whole
 * list can be reassigned.
 */
var listTranslateBean = listOf(
        TranslateBean("http://dev-m-api-app.bookapp.example/","http://dev-h5-api-app.bookapp.example/","https://dev-matomo.bookapp.example/","开发"),
        TranslateBean("https://test-m-api-app.bookapp.example/","https://test-h5-api-app.bookapp.example/","https://test-matomo.bookapp.example/","测试"),
        TranslateBean("https://pre-m-api-app.bookapp.example/","https://pre-h5-api-app.bookapp.example/","https://test-matomo.bookapp.example/","预发"),
        TranslateBean("https://m.api.app.bookapp.example/","https://h5.api.app.bookapp.example/","https://matomo.bookapp.example/","")
)
