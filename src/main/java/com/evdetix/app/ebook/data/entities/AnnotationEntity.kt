package com.evdetix.app.ebook.data.entities

/** A footnote (annotation) of a chapter, as the server returns it. */
data class AnnotationEntity(val content: String = "")
