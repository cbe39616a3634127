/*
 * Bundles an IdeaBook with a list of string ids as one Serializable value.
 */
package com.evdetix.app.ebook.data.entities

import com.lanvetix.GreenDao.IdeaBook

import java.io.Serializable

data class LinkIdealEntity(var ideaBook:IdeaBook,var lindIdeaId:ArrayList<String>):Serializable
