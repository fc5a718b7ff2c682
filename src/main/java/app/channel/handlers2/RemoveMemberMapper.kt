package app.channel.handlers2

import io.reactivex.functions.Function

// Removes the given PlayFab id from the member list
class RemoveMemberMapper(private val members: List<String>): Function<Any, Set<String>>
{
    /**
     * The result is a Set, so duplicates collapse and every copy of the id is dropped.
     */
    override fun apply(t: Any) = (t as String)
        .let { id -> members.subtract(listOf(id)) }
}
