package app.channel.handlers2

// Removes the given PlayFab id from the member list
class RemoveMemberMapper(private val members: List<String>): f.b.a0.f_2<Any, Any>
{
    /**
     * The result is a Set, so duplicates collapse and every copy of the id is dropped.
     */
    override fun f(t: Any) = (t as String)
        .let { id -> members.subtract(listOf(id)) }
}
