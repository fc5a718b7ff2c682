/*
 * Orders arrays whose first element is a PhoneBookContact by that contact's name, using the
 * wrapped string comparator.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact

internal class ContactNameComparator<T>(private val comparator: Comparator<in String>):
    java.util.Comparator<Any>
{

    override fun compare(o1: Any?, o2: Any?): Int {
        return comparator.compare(((o1 as Array<Any>).first() as PhoneBookContact).name,
            ((o2 as Array<Any>).first() as PhoneBookContact).name)
    }
}
