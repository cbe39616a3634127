package com.evdetix.app.ebook.model.analyzeRule

object AnalyzeUrl {
    // splits "url,{options}" into the url and its json options
    val splitUrlRegex = Regex(",\\s*(?=\\{)")
}
