/*
 * Small stateless helpers used elsewhere: concatenation through StringBuilder or string templates,
 * logging of joined text, null checks that report a caller-supplied parameter name through
 * Intrinsics, and wrappers that build Result.Success or Result.Error after such a check. Most
 * checking helpers test their arguments in order and throw on the first null, so the name in the
 * exception is the earliest null argument. Helpers that take a builder mutate it and return its
 * full content, including text it already held. No function depends on another's state, and none
 * needs to be called in any particular order.
 */
package app.util

import android.content.Intent
import android.util.JsonReader
import android.util.Log
import androidx.fragment.app.Fragment
import android.view.ViewGroup
import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.Authentication
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.model.PlayFabApiCloudScriptBody
import io.flutter.plugin.common.MethodChannel
import io.reactivex.internal.functions.Functions.justCallable as f_2
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.CompletableEmitter as c_2
import java.util.Objects
import kotlin.jvm.internal.Intrinsics

/**
 * Holds no fields; the only mutable data are the builders that callers pass in.
 */
object GeneralHelpers {

/**
 * The builder keeps the appended text, and the whole content is returned, not only the two new
 * pieces; a null string is appended as "null".
 */
fun appendStringAndChar(capacitySourceStringBuilder: StringBuilder, builderString: String?, builderChar: Char): String = capacitySourceStringBuilder.append(builderString).append(builderChar).toString()

fun appendTwoStrings(capacitySourceStringBuilder: StringBuilder, variable1: String?, variable2: String?): String = capacitySourceStringBuilder.append(variable1).append(variable2).toString()

/**
 * The list goes in through its toString, so [1, 2] with ';' appends "[1, 2];".
 */
fun appendListAndChar(capacitySourceStringBuilder: StringBuilder, builderList: List<*>?, builderChar: Char): String = capacitySourceStringBuilder.append(builderList).append(builderChar).toString()

/**
 * An empty builder with true and ',' returns "true,".
 */
fun appendBooleanAndChar(capacitySourceStringBuilder: StringBuilder, builderBoolean: Boolean, builderChar: Char): String = capacitySourceStringBuilder.append(builderBoolean).append(builderChar).toString()

/**
 * size only sets the initial capacity, so the result may grow past it; a negative size makes the
 * StringBuilder constructor throw NegativeArraySizeException.
 */
fun newSizedBuilderFromFour(size: Int, builderString1: String?, builderString2: String?, builderString3: String?, builderString4: String?): StringBuilder = StringBuilder(size).append(builderString1).append(builderString2).append(builderString3).append(builderString4)

fun newBuilderFromString(builderString: String?): StringBuilder = StringBuilder().append(builderString)

/**
 * For ("id=", 5, "!") the builder holds "id=5!"; it is returned unfinished so callers can keep
 * appending.
 */
fun newBuilderFromStringIntString(builderString: String?, builderInt: Int, builderString2: String?): StringBuilder = StringBuilder().append(builderString).append(builderInt).append(builderString2)

/**
 * A null number makes !! throw NullPointerException; addNum is reinterpreted as unsigned, so -1
 * becomes 4294967295 and the sum wraps, e.g. 5u with -1 gives 4u.
 */
fun addToUInt(number: UInt?, addNum: Int): UInt = number!! + addNum.toUInt()

fun newBuilderFromTwoStrings(builderString: String?, builderString2: String?): StringBuilder = StringBuilder().append(builderString).append(builderString2)

/**
 * A list already stored under key is replaced and lost; in a LinkedHashMap an existing key keeps
 * its original insertion position.
 */
fun <T> putNewArrayListInLinkedMap(map: LinkedHashMap<T, ArrayList<Any?>>, key: T): ArrayList<Any?> = ArrayList<Any?>().also{ map[key] = it }

/**
 * Same replace-on-duplicate rule for any mutable map; the returned empty list is the one now
 * stored.
 */
fun <T> putNewArrayListInMap(map: kotlin.collections.MutableMap<T, ArrayList<Any?>>, key: T): ArrayList<Any?> = ArrayList<Any?>().also{ map[key] = it }

/** Checks both arguments under the given parameter names, then returns the iterable's iterator. */
fun <T> checkedIterator(iterable: Iterable<T>?, iterableName: String?, function: Function1<*, *>?, functionName: String?): Iterator<T> {
    // function is only null-checked and never invoked; iterating is left to the caller.
    Intrinsics.checkNotNullParameter(iterable, iterableName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return iterable!!.iterator()
}

/** Checks both arguments under the given parameter names, then returns the sequence's iterator. */
fun <T> checkedSequenceIterator(sequence: Sequence<T>?, sequenceName: String?, function: Function1<*, *>?, functionName: String?): Iterator<T> {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return sequence!!.iterator()
}

/**
 * variable3 is the log tag and the message is variable1 followed by variable2.
 */
fun logWarning(size: Int, variable1: String?, variable2: String?, variable3: String?) {
    Log.w(variable3, StringBuilder(size).append(variable1).append(variable2).toString())
}

/**
 * variable4 is the tag; the first three strings joined in order form the message.
 */
fun logWarningThreeParts(size: Int, variable1: String?, variable2: String?, variable3: String?, variable4: String?) {
    Log.w(variable4, StringBuilder(size).append(variable1).append(variable2).append(variable3).toString())
}

/**
 * Only validates and makes no request; the first null in argument order throws.
 */
fun checkPlayFabCallParameters(repository: PlayFabApi?, repositoryName: String?, authentication: Authentication?, authenticationName: String?, playFabApiCloudScriptBody: PlayFabApiCloudScriptBody?, bodyName: String?) {
    Intrinsics.checkNotNullParameter(repository, repositoryName)
    Intrinsics.checkNotNullParameter(authentication, authenticationName)
    Intrinsics.checkNotNullParameter(playFabApiCloudScriptBody, bodyName)
}

@JvmStatic
fun checkBooleanArgs(first: MethodChannel.Result?, firstName: String?, second: Boolean?, secondName: String?, third: c_2?, thirdName: String?) {
    // When several arguments are null, the exception names the first one found.
    Intrinsics.checkNotNullParameter(first, firstName)
    Intrinsics.checkNotNullParameter(second, secondName)
    Intrinsics.checkNotNullParameter(third, thirdName)
}

@JvmStatic
fun checkResultThrowableArgs(first: MethodChannel.Result?, firstName: String?, second: Throwable?, secondName: String?, third: c_2?, thirdName: String?) {
    Intrinsics.checkNotNullParameter(first, firstName)
    Intrinsics.checkNotNullParameter(second, secondName)
    Intrinsics.checkNotNullParameter(third, thirdName)
}

/** Reads the private head index of [variable1] and wraps it with [variable3]'s own modulo. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun wrappedDequeIndex(variable1: ArrayDeque<*>, variable2: Int, variable3: ArrayDeque<*>) = variable3.positiveMod(variable2 + variable1.head)

/**
 * Null arguments are concatenated as the text "null". receiver stands for the Crashlytics logger's
 * one-string method, which the build does not carry.
 */
fun sendConcatenated(builderString: String?, builderString2: String?, receiver: (String) -> Unit) { receiver(builderString + builderString2) }

fun checkThreeNotNull(value1: String?, name1: String?, value2: String?, name2: String?, value3: String?, name3: String?) {
    Intrinsics.checkNotNullParameter(value1, name1)
    Intrinsics.checkNotNullParameter(value2, name2)
    Intrinsics.checkNotNullParameter(value3, name3)
}

fun appendFragmentAndLogDebug(builder: StringBuilder, variable2: Fragment?, variable4: String?) {
    builder.append(variable2)
    Log.d(variable4, builder.toString())
}

/**
 * Same ordered checks as checkBooleanArgs, with a Pair in first position.
 */
@JvmStatic
fun checkPairBooleanArgs(first: Pair<*, *>?, firstName: String?, second: Boolean?, secondName: String?, third: c_2?, thirdName: String?) {
    Intrinsics.checkNotNullParameter(first, firstName)
    Intrinsics.checkNotNullParameter(second, secondName)
    Intrinsics.checkNotNullParameter(third, thirdName)
}

/**
 * second is a nullable Int, so a null can reach the check.
 */
@JvmStatic
fun checkPairIntegerArgs(first: Pair<*, *>?, firstName: String?, second: Int?, secondName: String?, third: c_2?, thirdName: String?) {
    Intrinsics.checkNotNullParameter(first, firstName)
    Intrinsics.checkNotNullParameter(second, secondName)
    Intrinsics.checkNotNullParameter(third, thirdName)
}

@JvmStatic
fun checkPairThrowableArgs(first: Pair<*, *>?, firstName: String?, second: Throwable?, secondName: String?, third: c_2?, thirdName: String?) {
    Intrinsics.checkNotNullParameter(first, firstName)
    Intrinsics.checkNotNullParameter(second, secondName)
    Intrinsics.checkNotNullParameter(third, thirdName)
}

/**
 * Forwards to errorResult, so the check and the wrapped throwable both come from there.
 */
@JvmStatic
fun checkedError(exception: Throwable?, exceptionName: String?, e: Throwable): Result.Error = errorResult(exception, exceptionName, e)

@JvmStatic
fun errorResult(exception: Throwable?, exceptionName: String?, e: Throwable): Result.Error {
    // exception is only checked; the Error wraps e, a separate argument.
    Intrinsics.checkNotNullParameter(exception, exceptionName)
    return Result.Error(e)
}

/**
 * Adds before multiplying: (3, 4, 31) gives 31 * 7 = 217; Int overflow wraps without error.
 */
fun hashCombine(result: Int, hashCode: Int, multiplier: Int) = multiplier * (result + hashCode)

/**
 * also runs the check after the Success is built, so a null exception still throws before the
 * caller receives the result.
 */
@JvmStatic
fun successIntentResult(exception: Intent?, exceptionName: String?, result: Intent) = Result.Success(result).also { Intrinsics.checkNotNullParameter(exception, exceptionName) }

/**
 * function is only checked; the result is the character count of the sequence.
 */
fun checkedLength(repository: CharSequence?, repositoryName: String?, function: Function1<*, *>?, functionName: String?): Int {
    Intrinsics.checkNotNullParameter(repository, repositoryName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return repository!!.length
}

@JvmStatic
fun checkedBooleanSuccess(exception: Boolean?, exceptionName: String?, success: Boolean) = Result.Success(success).also { Intrinsics.checkNotNullParameter(exception, exceptionName) }

@JvmStatic
fun successListResult(exception: List<*>?, exceptionName: String?, success: List<*>) = Result.Success(success).also { Intrinsics.checkNotNullParameter(exception, exceptionName) }

@JvmStatic
fun successStringResult(exception: String?, exceptionName: String?, success: String) = Result.Success(success).also { Intrinsics.checkNotNullParameter(exception, exceptionName) }

/**
 * These three forward unchanged, keeping the build-then-check order of the functions they call.
 */
@JvmStatic fun checkedIntentSuccess(exception: Intent?, exceptionName: String?, result: Intent) = successIntentResult(exception, exceptionName, result)

@JvmStatic fun checkedListResult(exception: List<*>?, exceptionName: String?, success: List<*>) = successListResult(exception, exceptionName, success)

@JvmStatic fun checkedTextSuccess(exception: String?, exceptionName: String?, success: String) = successStringResult(exception, exceptionName, success)

/** Emits success once the completable completes; an error from the completable is passed on instead. */
fun emitAfter(success: Result.Success<*>, authenticationError: Completable): Flowable<Any> = authenticationError.andThen(Flowable.just<Any>(success))

/**
 * Nothing runs until subscription; andThen subscribes to the completable first and emits success
 * only after it completes.
 */
fun subscribeSuccess(success: Result.Success<*>, authenticationError: Completable): Flowable<Any> = emitAfter(success, authenticationError)

/**
 * A null receiver throws NullPointerException with message; otherwise the receiver is not used
 * further and exception is passed to f_2.
 */
fun Throwable?.requireAndWrap(message: String?, exception: Throwable?) = Objects.requireNonNull(this, message).let { f_2(exception) }

/**
 * After both parameter checks, a null first component throws with firstName in the message.
 */
internal fun pairFirst(exception: ChannelViewModel?, exceptionName: String?, success: Pair<*, *>?, successName: String?, firstName: String?): Any? {
    Intrinsics.checkNotNullParameter(exception, exceptionName)
    Intrinsics.checkNotNullParameter(success, successName)
    val first = success!!.first
    Intrinsics.checkNotNullExpressionValue(first, firstName)
    return first
}

/**
 * get throws IndexOutOfBoundsException for an index outside 0 until length; whatever function
 * returns is passed back unchanged.
 */
fun CharSequence.invokeAtChar(index: Int, function: (Char) -> Any?) = function(get(index))

/**
 * An out-of-range index throws before function runs.
 */
fun invokeAtUByte(repository: UByteArray, index: Int, function: (UByte) -> Any?) = function(repository[index])

fun invokeAtUInt(repository: UIntArray, index: Int, function: (UInt) -> Any?) = function(repository[index])

fun invokeAtULong(repository: ULongArray, index: Int, function: (ULong) -> Any?) = function(repository[index])

fun invokeAtUShort(repository: UShortArray, index: Int, function: (UShort) -> Any?) = function(repository[index])

/**
 * Returns a String rather than the builder, unlike newSizedBuilderFromFour.
 */
fun joinWithCapacity(size: Int, builderString: String?, builderString2: String?, builderString3: String?) = StringBuilder(size).append(builderString).append(builderString2).append(builderString3).toString()

/**
 * A null string becomes "null" through toString, so (null, 2) gives 6.
 */
fun lengthPlus(builderString: String?, extra: Int) = builderString.toString().length + extra

/**
 * Consumes the next token, which must be a property name, or JsonReader throws
 * IllegalStateException.
 */
fun JsonReader.readNextName(): String {
    val name = nextName()
    name.hashCode()
    return name
}

/**
 * The label follows RecyclerView's package-private exceptionLabel(): the view, then its context.
 */
fun appendRecyclerLabel(variable1: ViewGroup, variable2: StringBuilder): String {
    // The caller's builder keeps the label; a builder holding "Error" ends as "Error " plus the
    // view, ", context:" and the context.
    variable2.append(" ").append(variable1).append(", context:").append(variable1.context)
    return variable2.toString()
}

/**
 * Templates turn a null string into "null", so (null, 3) gives "null3".
 */
fun concatInt(builderString: String?, builderInt: Int) = builderString + builderInt

fun concatIntString(builderString: String?, builderInt: Int, builderString2: String?) = builderString + builderInt + builderString2

/**
 * ("x", 1, "y", 2) gives "x1y2".
 */
fun concatIntStringInt(builderString: String?, builderInt: Int, builderString2: String?, builderInt2: Int) = builderString + builderInt + builderString2 + builderInt2

fun concatLong(builderString: String?, builderLong: Long) = builderString + builderLong

/**
 * The fragment is written through its toString, or as "null".
 */
fun concatFragment(builderString: String?, fragment: Fragment?, builderString2: String?) = builderString + fragment + builderString2

fun concatTwo(builderString: String?, builderString2: String?) = builderString + builderString2

fun concatThree(builderString: String?, builderString2: String?, builderString3: String?) = builderString + builderString2 + builderString3

fun appendIntAndChar(capacitySourceStringBuilder: StringBuilder, builderInt: Int, builderChar: Char): String = capacitySourceStringBuilder.append(builderInt).append(builderChar).toString()

/**
 * Adds before multiplying: "a" hashes to 97, so ("a", 3, 31) gives 100 * 31 = 3100.
 */
fun hashCombineString(value: String, offset: Int, multiplier: Int) = (value.hashCode() + offset) * multiplier

fun appendIntAndString(capacitySourceStringBuilder: StringBuilder, builderInt: Int, builderString: String?): String = capacitySourceStringBuilder.append(builderInt).append(builderString).toString()

/**
 * The cast selects append(Object), which also writes "null" for a null value.
 */
fun appendStringAsObjectAndChar(capacitySourceStringBuilder: StringBuilder, builderString: String?, builderChar: Char): String = capacitySourceStringBuilder.append(builderString as Any?).append(builderChar).toString()
}
