/*
 * A list of AdviserShareEntityItem values that can be used directly as an ArrayList. Its overrides
 * only forward to the ArrayList implementation, so it behaves like a plain ArrayList.
 */
package com.evdetix.app.common.data.entity

class AdviserShareEntity : ArrayList<AdviserShareEntityItem>(){
    override val size: Int
        get() = super.size

    override fun contains(element: AdviserShareEntityItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: AdviserShareEntityItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: AdviserShareEntityItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * As in ArrayList, an index outside 0 until size throws IndexOutOfBoundsException.
     */
    override fun removeAt(index: Int): AdviserShareEntityItem {
        return super.removeAt(index)
    }

    override fun remove(element: AdviserShareEntityItem): Boolean {
        return super.remove(element)
    }
}
