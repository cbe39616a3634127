// Plain stand-in for the missing text-engine class AutoTextSnippet: a snippet the engine cuts from the
// text view itself; IdeaActivity only names it for a field it never sets.
package com.ixleria.kooreader.util;

public final class AutoTextSnippet {
}
