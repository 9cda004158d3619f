/*
 * Small top-level helpers that glue strings, numbers and objects together, either as a new String,
 * as a fresh StringBuilder or by appending to a builder the caller passes in. Helpers that append
 * to a caller's builder return the whole builder text, so any text already in it is kept in front.
 * Another group reads one element of an unsigned array or a CharSequence and hands it to a lambda,
 * returning the lambda's result. The rest write Android or TbsLog log lines, restore a Canvas save
 * count, or put a new empty list into a map.
 */
package app.util

import android.graphics.Canvas
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tencent.smtt.utils.TbsLog
import com.umeng.commonsdk.debug.UMLogUtils
import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.InlineMarker

/**
 * index must lie in 0 until array.size; otherwise the array read throws before function is called.
 */
fun <R> callWithUIntElement( array:UIntArray, index:Int, function:(UInt) -> R): R = function(array[index])

fun <R> callWithULongElement( array:ULongArray, index:Int, function:(ULong) -> R): R = function(array[index])

fun <R> callWithUShortElement( array:UShortArray, index:Int, function:(UShort) -> R): R = function(array[index])

/**
 * The description of the view is appended after a space and includes its adapter, layout manager
 * and context; the returned text also keeps whatever the builder already held.
 */
fun appendExceptionLabel( view:RecyclerView, builder:StringBuilder): String { builder.append(" " + view + ", adapter:" + view.adapter + ", layout:" + view.layoutManager + ", context:" + view.context); return builder.toString() }

fun concatStringInt( string:String, int:Int): String = string + int

/**
 * Shifts value so min maps to offset, then scales; for example value 5, min 2, scale 3, offset 1
 * gives (5 - 2) * 3 + 1 = 10.
 */
fun scaleOffset( value:Float, min:Float, scale:Float, offset:Float): Float = (value - min) * scale + offset

/**
 * A negative int is converted to UInt by wrapping, so addUInt(5u, -1) adds 4294967295u and wraps
 * back to 4u.
 */
fun addUInt( uint:UInt, int:Int): UInt = uint + int.toUInt()

fun concatStringIntString( string:String, int:Int, string2:String): String = string + int + string2

fun concatStringIntStringInt( string:String, int:Int, string2:String, int2:Int): String = string + int + string2 + int2

fun concatStringLong( string:String, long:Long): String = string + long

fun concatStringFragmentString( string:String, fragment:Fragment, string2:String): String = string + fragment + string2

fun concatStringObject( string:String, obj:Any?): String = string + obj

fun concatStrings( string:String, string2:String): String = string + string2

fun concatThreeStrings( string:String, string2:String, string3:String): String = string + string2 + string3

/**
 * The result is the builder's full contents after the URL from UMLogUtils.makeUrl, not just the
 * URL.
 */
fun appendUrl( url:String, builder:StringBuilder): String { builder.append(UMLogUtils.makeUrl(url)); return builder.toString() }

fun appendTwoStrings( builder:StringBuilder, string:String, string2:String): String { builder.append(string); return builder.append(string2).toString() }

fun newBuilderWith( string:String): StringBuilder = StringBuilder().append(string)

/**
 * Counted from the first deque's head (index 0), int is wrapped once past the second deque's size.
 */
fun wrapDequeIndex( arrayDeque:ArrayDeque<*>, int:Int, arrayDeque2:ArrayDeque<*>): Int = if (int >= arrayDeque2.size) int - arrayDeque2.size else int

fun concatToBuilderWithInt( string:String, int:Int, string2:String): StringBuilder = StringBuilder().append(string).append(int).append(string2)

fun concatToBuilderPair( string:String, string2:String): StringBuilder = StringBuilder().append(string).append(string2)

fun concatToBuilderTriple( string:String, string2:String, string3:String): StringBuilder = StringBuilder().append(string).append(string2).append(string3)

/**
 * Any list already stored under obj is replaced, and the returned list is the same empty instance
 * now held by the map.
 */
fun putNewListLinked( linked:LinkedHashMap<Any, ArrayList<Any>?>, obj:Any): ArrayList<Any>? { val list:ArrayList<Any>? = java.util.ArrayList() ; linked.put(obj, list); return list }

/**
 * As above, an existing entry for obj is overwritten with a new empty list, which is returned for
 * the caller to fill.
 */
fun putNewList( map:MutableMap<Any?, ArrayList<Any?>>, obj:Any?): ArrayList<Any?> { val list:ArrayList<Any?> = java.util.ArrayList() ; map.put(obj, list); return list }

/**
 * restoreToCount pops every canvas save made after the one that returned count; start and end are
 * passed only to the InlineMarker calls around it.
 */
fun restoreCanvasCount( start:Int, canvas:Canvas, count:Int, end:Int): Unit { InlineMarker.finallyStart(start); canvas.restoreToCount(count); InlineMarker.finallyEnd(end) }

/**
 * string2 is the tag, and the message is string followed by the exception's toString.
 */
fun logException( string:String, exception:Exception, string2:String): Unit { Log.e(string2, string + exception) }

fun logThrowable( string:String, throwable:Throwable, string2:String): Unit { Log.e(string2, string + throwable) }

/**
 * The boolean is rendered as "true" or "false" after string, logged at info level under tag
 * string2.
 */
fun logInfoBoolean( string:String, boolean:Boolean, string2:String): Unit { TbsLog.i(string2, string + boolean) }

/**
 * Nothing is returned; the three parts are appended in order, with char as the only separator.
 */
fun appendWithChar( string:StringBuilder, string2:String, char:Char, string3:String): Unit { string.append(string2); string.append(char); string.append(string3); }

fun <R> callWithCharAt( charSequence:CharSequence, int:Int, function:(Char) -> R): R = function(charSequence[int])

/**
 * The logged message is whatever the builder already held followed by the full stack trace, and it
 * stays in the builder afterwards.
 */
fun logStackTraceToBuilder( throwable:Throwable, builder:StringBuilder, string:String): Unit { builder.append(android.util.Log.getStackTraceString(throwable)); TbsLog.i(string, builder.toString()); }

fun <R> callWithUByteElement( array:UByteArray, index:Int, function:(UByte) -> R): R = function(array[index])
