/*
 * Provides reflection helpers that load classes, build objects, and find public methods whose
 * parameters accept a given list of runtime argument values. Argument lists flow through typesOf
 * to build a MethodKey for the shared methodCache, then through searchMethods, argsMatch and
 * isAssignable. isAssignable lets a boxed value satisfy a primitive parameter of the same or a
 * wider type. A package-prefix filter and two array concatenators sit alongside. The decode and
 * decodeString helpers build the log messages and the MethodKey text, using key state set once in
 * the static initializer.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReflectUtils {


/**
 * Catches Throwable rather than only ClassNotFoundException, so linkage and initializer errors
 * also end in a null return instead of propagating.
 */
public static Class loadClass(String className, boolean warn) {


try {

return Class.forName(className);

} catch (Throwable ex) {


// When warn is false, a missing class is reported only through the null result.
if (warn) {

ErrorLogger.logError(decode(185, 15, true, "", 1).intern(),

decode(170, 6, true, "", 3).intern() + className

+ decode(175, 10, false, "", 2).intern(),

ex);

}

return null;

}

}

/**
 * Looks up a public constructor by exact declared types, so the caller's paramTypes must match the
 * declaration precisely; args are passed positionally and must line up with paramTypes.
 */
public static Object newInstanceWithTypes(Class clazz,

List<Object> args,

Class... paramTypes) throws Exception {



@SuppressWarnings("unchecked")

Constructor c = clazz.getConstructor(paramTypes);

return c.newInstance(args.toArray());

}

/**
 * Chooses the first public constructor whose arity equals args.size() and whose parameters accept
 * every argument under argsMatch. The order of getConstructors is not specified, so with two
 * overloads that both accept the arguments, either may be picked.
 */
public static Object newInstance(Class clazz, List<Object> args) throws Exception {



@SuppressWarnings("unchecked")

Constructor[] cs = clazz.getConstructors();



Constructor c = null;

for(int i = 0, end = cs.length; i < end; ++i) {

int paramCount = cs[i].getParameterTypes().length;

// The arity check comes first because argsMatch reads args.get(i) for every parameter and assumes
// the list is at least that long.
if (paramCount == args.size() &&

argsMatch(cs[i].getParameterTypes(), args)) {

// got one!

c = cs[i];

break;

}

}



return c.newInstance(args.toArray());

}

/**
 * Accepts either an instance or a Class; for a Class, static methods of that class are tried
 * before the instance methods of Class itself. Returns null when nothing matches, and only
 * non-null results are cached.
 */
public static Method findMethod (Object target,

String methodName,

List<Object> args) {



// The key uses the runtime class of each argument. For example, args (5, null) give the types
// [Integer, Object].
MethodKey key = new MethodKey(target, methodName, typesOf(args));



Method match = methodCache.get(key);

// A cached method is checked again against the actual arguments before it is returned; if the
// check fails, the message is logged and a fresh search follows.
if (match != null) {

if (argsMatch(match.getParameterTypes(), args)) {

return match;

} else {

ErrorLogger.logError(decode(185, 15, true, "", 1).intern(), decode(175, 28, true, "", 24).intern() + key, null);

}

}



if (target instanceof Class) {

Class clazz = (Class) target;

match = searchMethods(clazz, methodName, args, true);



if (match == null) {

// Lets a call such as getName on a Class object resolve to a method declared by java.lang.Class.
match = findInstanceMethod(Class.class, methodName, args);

}

} else {

match = findInstanceMethod(target, methodName, args);

}


if (match != null) {

methodCache.put(key, match);

}

return match;

}

/**
 * A null argument is recorded as Object so the key list keeps one entry per argument.
 */
private static List<Class> typesOf (List<Object> args) {



List<Class> result = new ArrayList<Class>();

for (Object arg : args) {

if (arg != null) {

result.add(arg.getClass());

} else {

result.add(Object.class);

}

}

return result;

}



private static Method findInstanceMethod(Object target,

String methodName,

List<Object> args) {



Class clazz = target.getClass();

return searchMethods(clazz, methodName, args, false);

}



/**
 * Scans public methods, inherited ones included, and returns the first whose name, arity, static
 * flag and argument compatibility all match. statik selects static methods when true and instance
 * methods when false.
 */
private static Method searchMethods (Class clazz,

String methodName,

List<Object> args,

boolean statik) {



Method[] methods = clazz.getMethods();



for (Method method : methods) {

if (method.getName().equals(methodName) &&

method.getParameterTypes().length == args.size()) {



if (Modifier.isStatic(method.getModifiers()) == statik) {

if (argsMatch(method.getParameterTypes(), args)) {

return method;

}

}

}

}



return null;

}



/**
 * Expects args to hold at least paramTypes.length elements. A null argument matches any reference
 * parameter but no primitive one, because Object.class.isAssignableFrom(int.class) is false.
 */
private static boolean argsMatch (Class[] paramTypes, List<Object> args) {

for (int i = 0, end = paramTypes.length; i < end; i++) {

Object arg = args.get(i);

if (arg == null) {

if (!Object.class.isAssignableFrom(paramTypes[i])) {

return false;

}

}



if (arg != null && !isAssignable(paramTypes[i], arg)) {

return false;

}

}



return true;

}



/**
 * A primitive Class is assignable only from itself, so each paramType.isAssignableFrom(x.class)
 * test here holds only when the parameter is exactly that primitive.
 */
private static boolean isAssignable (Class paramType, Object arg) {

Class argType = arg.getClass();



// boxed arguments are accepted for primitive parameters, including widening

// conversions such as Byte for a short parameter.

if (paramType.isAssignableFrom(byte.class) &&

argType.isAssignableFrom(Byte.class)) {

return true;

}



if (paramType.isAssignableFrom(short.class) &&

argType.isAssignableFrom(Short.class)) {

return true;

}



if ((paramType.isAssignableFrom(short.class) &&

argType.isAssignableFrom(Byte.class)) ||



(paramType.isAssignableFrom(int.class) &&

argType.isAssignableFrom(Integer.class)) ||



(paramType.isAssignableFrom(int.class) &&

argType.isAssignableFrom(Short.class))) {



return true;

}



if (paramType.isAssignableFrom(int.class) &&

argType.isAssignableFrom(Byte.class)) {



return true;

}



if ((paramType.isAssignableFrom(long.class) &&

argType.isAssignableFrom(Long.class))) {



return true;

}



// Example: an Integer argument for a long parameter falls through the byte, short and int checks
// and is accepted here.
if (paramType.isAssignableFrom(long.class) &&

argType.isAssignableFrom(Integer.class)) {



return true;

}



if (paramType.isAssignableFrom(long.class) &&

argType.isAssignableFrom(Short.class)) {



return true;

}



if (paramType.isAssignableFrom(long.class) &&

argType.isAssignableFrom(Byte.class)) {



return true;

}



// float parameters accept Float, Long, Integer, Short and Byte

if ((paramType.isAssignableFrom(float.class) &&

argType.isAssignableFrom(Float.class))) {

return true;

}



if ((paramType.isAssignableFrom(float.class) &&

argType.isAssignableFrom(Long.class))) {

return true;

}



if ((paramType.isAssignableFrom(float.class) &&

argType.isAssignableFrom(Integer.class))) {

return true;

}



if ((paramType.isAssignableFrom(float.class) &&

argType.isAssignableFrom(Short.class))) {

return true;

}



if ((paramType.isAssignableFrom(float.class) &&

argType.isAssignableFrom(Byte.class))) {

return true;

}



// double parameters accept Double, Float, Long, Integer, Short and Byte

if ((paramType.isAssignableFrom(double.class) &&

argType.isAssignableFrom(Double.class))) {

return true;

}



if ((paramType.isAssignableFrom(double.class) &&

argType.isAssignableFrom(Float.class))) {

return true;

}



if ((paramType.isAssignableFrom(double.class) &&

argType.isAssignableFrom(Long.class))) {

return true;

}



if ((paramType.isAssignableFrom(double.class) &&

argType.isAssignableFrom(Integer.class))) {

return true;

}



if ((paramType.isAssignableFrom(double.class) &&

argType.isAssignableFrom(Short.class))) {

return true;

}



if ((paramType.isAssignableFrom(double.class) &&

argType.isAssignableFrom(Byte.class))) {

return true;

}



// char and boolean take only their own wrapper, with no widening.
if ((paramType.isAssignableFrom(char.class) &&

argType.isAssignableFrom(Character.class))) {

return true;

}



if ((paramType.isAssignableFrom(boolean.class) &&

argType.isAssignableFrom(Boolean.class))) {

return true;

}



// The final case is ordinary reference assignability; for example, a String argument fits a
// CharSequence parameter.
if (paramType != null && paramType.isAssignableFrom(argType)) {

return true;

} else {

return false;

}

}



/**

*

* @param obj Instance or Class for static methods.

*/

public static Method getPublicMethod (Object obj,

String methodName,

List<Class> args) {



Method result = null;



try {

// Unlike findMethod, this uses the exact declared types given in args, with no boxing or widening.
Class[] paramTypes = new Class[args.size()];



for (int i = 0, end = args.size(); i < end; i++) {

paramTypes[i] = args.get(i);

}



if (!(obj instanceof Class)) {

result = obj.getClass().getMethod(methodName, paramTypes);

} else {

// For a Class, getMethod finds static and instance methods of that class, and only if none exists
// does it fall back to java.lang.Class's own methods.
try {

result = ((Class) obj).getMethod(methodName, paramTypes);

} catch (NoSuchMethodException ignore) {

result = Class.class.getMethod(methodName, paramTypes);

}

}



return result;

} catch (NoSuchMethodException ex) {

// Reached when the lookup fails; the failure is logged and null is returned.
ErrorLogger.logError(decode(185, 15, true, "", 1).intern(),

decode(146, 4, true, "", 3).intern() + methodName + decode(169, 19, true,

"", 6).intern() + obj, ex);

}



return result;

}



/**
 * Copies left first and right after it, so the result length is left.length + right.length.
 */
public static Field[] concatFields(Field[] left, Field[] right) {

Field[] result = new Field[left.length + right.length];

System.arraycopy(left, 0, result, 0, left.length);

System.arraycopy(right, 0, result, left.length, right.length);

return result;

}



public static Method[] concatMethods(Method[] left, Method[] right) {

Method[] result = new Method[left.length + right.length];

System.arraycopy(left, 0, result, 0, left.length);

System.arraycopy(right, 0, result, left.length, right.length);



return result;

}



/**
 * A null class never matches. A null or empty prefix list matches every class.
 */
public static boolean matchesPackages(Class clazz, List<String> prefixes) {

if (clazz == null) {

return false;

}

if (prefixes != null) {

if (prefixes.isEmpty()) {

return true;

}

for (String prefix : prefixes) {

// an empty prefix stands for the default package

if (prefix.equals("")) {

if (clazz.getPackage() == null) {

return true;

}

if (clazz.getPackage().getName().equals("")) {

return true;

}

}

if (!prefix.equals("")) {

// The test is on raw name text, so the prefix "com.foo" also matches "com.foobar.Bar".
if (clazz.getName().startsWith(prefix)) {

return true;

}

}

}

// no prefix matched: fall back to this class's own package unless its name has the encoded prefix

if (!ReflectUtils.class.getName().startsWith(decode(182, 10, true, "", 4).intern())) {

// Matches a class in the same package as ReflectUtils, or a default-package class when
// ReflectUtils itself has no package.
if (ReflectUtils.class.getPackage() == null) {

if (clazz.getPackage() == null) {

return true;

}

}

if (ReflectUtils.class.getPackage() != null) {

if (ReflectUtils.class.getPackage().equals(clazz.getPackage())) {

return true;

}

}

return false;

}

return false;

}

return true;

}



/**
 * Concurrent map shared by all findMethod callers, keyed by owner class, method name and argument
 * types; entries are never removed.
 */
private static Map<MethodKey, Method> methodCache =

new ConcurrentHashMap<MethodKey, Method>();



/**
 * An instance and a Class target both normalise to a Class owner, so the key depends only on the
 * owner class, the name and the list of argument classes.
 */
static final class MethodKey {

private Class owner;

private String name;

private List<Class> paramTypes;



public MethodKey(Object owner, String name, List<Class> paramTypes) {

if (owner instanceof Class) {

this.owner = (Class) owner;

} else {

this.owner = owner.getClass();

}

this.name = name;

this.paramTypes = paramTypes;

}



@Override

public final boolean equals(Object o) {

if (this == o) return true;

if (o == null || getClass() != o.getClass()) return false;



MethodKey methodKey = (MethodKey) o;



if (!owner.equals(methodKey.owner)) return false;

if (!name.equals(methodKey.name)) return false;

// List equality compares the classes in order, so the types [Integer, String] and [String,
// Integer] give different keys.
return paramTypes.equals(methodKey.paramTypes);

}



/**
 * Combines the same three fields as equals, so equal keys hash alike.
 */
@Override

public final int hashCode() {

int result = owner.hashCode();

result = 31 * result + name.hashCode();

result = 31 * result + paramTypes.hashCode();

return result;

}



@Override

public final String toString() {

// Joins decoded label text with the owner, the quoted name and the list of parameter types, closed
// by a brace.
return decodeString(-87, (short) 92, -1368678208, -1236973899, (byte) 0 ).intern() + decodeString(-87, (short) 33, -1368678176, -1236973882, (byte) 0 ).intern() + owner + decodeString(-87, (short) 23, -1368678241, -1236973869, (byte) 0 ).intern() + name + '\'' + decodeString(-87, (short) 91, -1368678241, -1236973854, (byte) 0 ).intern() + paramTypes + '}';

}

/**
 * Key values and lookup tables read by decodeString.
 */
private static int charOffset = 1368678285,keyA=86, keyB = 1236973899;private static short[] shortData;private static byte[] byteData = {};

/**
 * Builds a string by starting from init + charOffset and adding each table delta, XORed with key,
 * to the previous character.
 */
private static String decodeString (int lengthSeed, short len, int init, int p1, byte key) {

StringBuilder stringBuilder = new StringBuilder();

// Every call in this class passes -87, which plus keyA (86) gives -1, so the length is taken from
// the table.
int count = lengthSeed + keyA;

// a seed that sums to -1 means the length is read from the table

boolean fromTable = count == -1;

if (fromTable) {

if (byteData != null) {

count = (byte) (byteData[keyB + p1] + keyA);

} else {

count = (short) (shortData[keyB + p1] + keyA);

}

}

if (count > 0) {

// The table is read backwards from this index, one entry per character after the first.
int index = p1 + count - 2 + keyB + (fromTable ? 1 : 0);

char current = (char) (init + charOffset);

stringBuilder.append(current);

for (int i = 1; i < count; i++) {

short delta;

if (byteData == null) {

delta = (short) (shortData[index] + len);

} else {

delta = (byte) (byteData[index] + len);

}

index--;

current += delta ^ key;

stringBuilder.append(current);

}

}

return stringBuilder.toString();

}

}





/**
 * Set by initState in the static initializer before any decode call can run.
 */
private static int decodeKey;



static {

initState();

}



/**
 * Each output character is the matching character of append plus seed minus decodeKey; the array
 * is then rotated left by offset and, if shift is set, reversed.
 */
private static String decode(int seed, int len, boolean shift, String append, int offset) {



char[] chars = append != null ? append.toCharArray() : null;



char[] data = new char[len];

for (int i = 0; i < len; i++) {

data[i] = (char) (chars[i] + seed);

data[i] -= decodeKey;

}



// rotate the characters left by offset

if (offset > 0) {

char[] temp = new char[len];

System.arraycopy(data, 0, temp, 0, len);

// Example with len 5 and offset 2: "abcde" becomes "cdeab", and reversing that gives "baedc".
System.arraycopy(temp, 0, data, len - offset, offset);

System.arraycopy(temp, offset, data, 0, len - offset);

}



if (shift) {

char[] temp = new char[len];

for (int i = 0; i < len; i++) {

temp[i] = data[len - i - 1];

}

data = temp;

}

String result = new String(data);

return result;

}



/**
 * Sets the value that decode subtracts from every character.
 */
static void initState() {

decodeKey = 81;

}



}
