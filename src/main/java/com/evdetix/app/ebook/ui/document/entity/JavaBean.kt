/*
 * Serializable base class whose toString builds a debug dump of the object's field values by
 * reflection, one "name=value" line per field, so subclasses get a readable text form without
 * writing their own.
 */
package com.evdetix.app.ebook.ui.document.entity

import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.Arrays

open class JavaBean : Serializable {
    // Lists all fields declared here plus public/protected fields inherited from superclasses
    override fun toString(): String {
        val fieldList = ArrayList<Field>()
        // Starts from the runtime class, so a subclass instance lists its own declared fields,
        // private and static ones included.
        var myClass: Class<*> = javaClass

        val childFields = myClass.getDeclaredFields()
        fieldList.addAll(Arrays.asList(*childFields))

        // Climbs until java.lang.Object; the last pass also reads Object's declared fields,
        // keeping only public or protected ones from each superclass.
        while (myClass != Any::class.java) {
            myClass = myClass.getSuperclass()
            val superFields = myClass.getDeclaredFields()
            for (field in superFields) {
                val modifiers = field.getModifiers()
                if (Modifier.isPublic(modifiers) || Modifier.isProtected(modifiers)) {
                    fieldList.add(field)
                }
            }
        }
        val fields = fieldList.toTypedArray()
        val sb = StringBuilder()
        for (field in fields) {
            val name = field.name
            // A field that cannot be made accessible or read is left out of the output, with no
            // error raised.
            try {
                field.isAccessible = true
                val o = field.get(this)
                sb.append(name)
                sb.append("=")
                sb.append(o)
                sb.append("\n")
            } catch (throwable: Throwable) {
            }

        }
        return sb.toString()
    }

    companion object {

        private const val serialVersionUID = -6111323241670458039L
    }
}
