/*
 * Defines the built-in functions of a small expression language as singleton objects in the
 * companion, each overriding either the two-argument evaluate (arity up to two) or the vararg
 * evaluate (arity three). The deprecated two-argument form packs its arguments into an array and
 * forwards them to the vararg form, whose base version throws, so each builtin must override the
 * form its callers reach. Numeric builtins keep Int results where they can and otherwise return
 * Double, the predicate builtins answer Int 1 or 0 rather than Boolean, and WHILE, IF and TO_BOOL
 * share one truthiness rule: nonzero number, non-empty string, the Boolean itself, or any other
 * non-null value.
 */
package com.kwai.network.alliance

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round
import kotlin.random.Random

/**
 * name and argc go to BaseFunction together with two zero arguments, and bit 1 is always ORed into
 * flags, so a subclass cannot clear it.
 */
abstract class BuiltinFunction @JvmOverloads constructor(name: String, argc: Int, flags: Int = 0) :
    BaseFunction(name, 0, 0, argc, (flags or 1)) {
    companion object {
        /**
         * Two Ints compare as Ints. Otherwise at least one argument must be a Number, a null side
         * returns the other argument unchanged, and mixed numbers compare as Double, so max(2,
         * 3.5) gives 3.5 and max(2, 1.0) gives 2.0 rather than 2.
         */
        val MAX = object : BuiltinFunction("max", 2) {
            override fun evaluate(scope: EvalScope?, arg1: Any?, arg2: Any?): Any {
                if (arg1 !is Int || arg2 !is Int) {
                    if (arg1 !is Number && arg2 !is Number) {
                        throw java.lang.IllegalArgumentException("max $arg1,$arg2")
                    }
                    if (arg1 == null) {
                        return arg2!!
                    }
                    if (arg2 == null) {
                        return arg1
                    }
                    return max((arg1 as Number).toDouble(), (arg2 as Number).toDouble())
                }

                return max(arg1, arg2)
            }
        }

        /**
         * Mirrors MAX: min(null, 5) returns 5 as it is, and min(3, 4.5) returns 3.0 as a Double.
         */
        val MIN = object : BuiltinFunction("min", 2) {
            override fun evaluate(scope: EvalScope?, arg1: Any?, arg2: Any?): Any {
                if (arg1 !is Int || arg2 !is Int) {
                    if (arg1 !is Number && arg2 !is Number) {
                        throw java.lang.IllegalArgumentException("min $arg1,$arg2")
                    }
                    if (arg1 == null) {
                        return arg2!!
                    }
                    if (arg2 == null) {
                        return arg1
                    }
                    return min((arg1 as Number).toDouble(), (arg2 as Number).toDouble())
                }

                return min(arg1, arg2)
            }
        }

        /**
         * Ints pass through unchanged. Other Numbers go through kotlin.math.round, which rounds
         * halves to the even neighbour, so 2.5 gives 2 and 3.5 gives 4. A result inside the Int
         * range comes back as Int, a larger one such as 1e10 stays Double, and NaN fails both
         * range tests and comes back as NaN.
         */
        val ROUND = object : BuiltinFunction("round", 1) {
            override fun evaluate(scope: EvalScope?, arg1: Any?, arg2: Any?): Any {
                if (arg1 is Int) {
                    return arg1
                }
                if (arg1 !is Number) {
                    throw java.lang.IllegalArgumentException("round $arg1")
                }
                val value = round(arg1.toDouble())
                if (value <= Int.MAX_VALUE && value >= Int.MIN_VALUE) {
                    return value.toInt()
                }
                return value
            }
        }

        /**
         * Narrows to Int the same way ROUND does: ceil(1.2) yields Int 2, ceil(-1.2) yields Int
         * -1, and a value beyond the Int range stays a Double.
         */
        val CEIL = object : BuiltinFunction("ceil", 1) {
            override fun evaluate(scope: EvalScope?, arg1: Any?, arg2: Any?): Any {
                if (arg1 is Int) {
                    return arg1
                }
                if (arg1 !is Number) {
                    throw java.lang.IllegalArgumentException("ceil $arg1")
                }
                val value = ceil(arg1.toDouble())
                if (value <= Int.MAX_VALUE && value >= Int.MIN_VALUE) {
                    return value.toInt()
                }
                return value
            }
        }

        /**
         * floor(-1.2) yields Int -2 and floor(1.9) yields Int 1, while a non-number, null
         * included, throws.
         */
        val FLOOR = object : BuiltinFunction("floor", 1) {
            override fun evaluate(scope: EvalScope?, arg1: Any?, arg2: Any?): Any {
                if (arg1 is Int) {
                    return arg1
                }
                if (arg1 !is Number) {
                    throw java.lang.IllegalArgumentException("floor $arg1")
                }
                val value = floor(arg1.toDouble())
                if (value <= Int.MAX_VALUE && value >= Int.MIN_VALUE) {
                    return value.toInt()
                }
                return value
            }
        }

        /**
         * Unlike ROUND, a non-Int Number is never narrowed back to Int, so abs(-2.0) returns
         * Double 2.0 and a Long argument also comes back as a Double.
         */
        val ABS = object : BuiltinFunction("abs", 1) {
            override fun evaluate(scope: EvalScope?, arg1: Any?, arg2: Any?): Any {
                if (arg1 is Int) {
                    return abs(arg1)
                }
                if (arg1 !is Number) {
                    throw java.lang.IllegalArgumentException("abs $arg1")
                }
                return abs(arg1.toDouble())
            }
        }

        /**
         * Returns Int 1 only for a Number whose Double value is NaN. Ints, non-numbers and null
         * all return 0 and never throw.
         */
        val IS_NAN = object : BuiltinFunction("isNan", 1) {
            override fun evaluate(scope: EvalScope?, arg1: Any?, arg2: Any?): Any {
                if (arg1 is Int) {
                    return 0
                }
                if (arg1 is Number && java.lang.Double.isNaN(arg1.toDouble())) {
                    return 1
                }
                return 0
            }
        }

        /**
         * Tests whether arg1 contains arg2 and answers Int 1 or 0. Null on either side gives 0 and
         * a non-null non-String throws, but when arg2 is null any arg1 gives 0 without a type
         * check.
         */
        val CONTAINS = object : BuiltinFunction("contains", 2) {
            override fun evaluate(scope: EvalScope?, arg1: Any?, arg2: Any?): Any {
                if (arg2 is String) {
                    if (arg1 is String) {
                        return if (arg1.contains(arg2)) 1 else 0
                    }
                    if (arg1 != null) {
                        throw IllegalArgumentException("contains() must be string: $arg1")
                    }
                } else if (arg2 != null) {
                    throw IllegalArgumentException("contains() must be string: $arg2")
                }
                return 0
            }
        }

        /**
         * Uses the same null and type rules as CONTAINS and checks the prefix, so
         * startsWith("abc", "ab") is 1.
         */
        val STARTS_WITH = object : BuiltinFunction("startsWith", 2) {
            override fun evaluate(scope: EvalScope?, arg1: Any?, arg2: Any?): Any {
                if (arg2 is String) {
                    if (arg1 is String) {
                        return if (arg1.startsWith(arg2)) 1 else 0
                    }
                    if (arg1 != null) {
                        throw IllegalArgumentException("startsWith() must be string: $arg1")
                    }
                } else if (arg2 != null) {
                    throw IllegalArgumentException("startsWith() must be string: $arg2")
                }
                return 0
            }
        }

        /**
         * Uses the same rules again for the suffix. An empty arg2 matches any String and gives 1.
         */
        val ENDS_WITH = object : BuiltinFunction("endsWith", 2) {
            override fun evaluate(scope: EvalScope?, arg1: Any?, arg2: Any?): Any {
                if (arg2 is String) {
                    if (arg1 is String) {
                        return if (arg1.endsWith(arg2)) 1 else 0
                    }
                    if (arg1 != null) {
                        throw IllegalArgumentException("endsWith() must be string: $arg1")
                    }
                } else if (arg2 != null) {
                    throw IllegalArgumentException("endsWith() must be string: $arg2")
                }
                return 0
            }
        }

        /**
         * Uses the default-locale toUpperCase. Null maps to null and any other non-String throws.
         */
        val TO_UPPER_CASE = object : BuiltinFunction("toUpperCase", 1) {
            override fun evaluate(scope: EvalScope?, arg1: Any?, arg2: Any?): Any? {
                if (arg1 is String) {
                    return arg1.toUpperCase()
                }
                if (arg1 != null) {
                    throw IllegalArgumentException("toUpperCase() must be string: $arg1")
                }
                return null
            }
        }

        /**
         * Lower-case counterpart of TO_UPPER_CASE, with the same null and type handling.
         */
        val TO_LOWER_CASE = object : BuiltinFunction("toLowerCase", 1) {
            override fun evaluate(scope: EvalScope?, arg1: Any?, arg2: Any?): Any? {
                if (arg1 is String) {
                    return arg1.toLowerCase()
                }
                if (arg1 != null) {
                    throw IllegalArgumentException("toLowerCase() must be string: $arg1")
                }
                return null
            }
        }


        /**
         * arg2 is compiled as a regular expression rather than a literal, so "." matches every
         * character. Trailing empty pieces are dropped: "a,b,," split on "," gives [a, b]. arg2 is
         * checked before arg1, so a non-String pattern throws even when arg1 is null.
         */
        val SPLIT = object : BuiltinFunction("split", 2) {
            override fun evaluate(scope: EvalScope?, arg1: Any?, arg2: Any?): Any? {
                if (arg2 !is String) {
                    throw IllegalArgumentException("split() must be string: $arg2")
                }
                if (arg1 is String) {
                    return arg1.split(arg2.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                }
                if (arg1 != null) {
                    throw IllegalArgumentException("split() must be string: $arg1")
                }
                return null
            }
        }

        /**
         * Overrides the vararg form because it takes three arguments. A null subject returns null
         * before the other two are inspected. Otherwise all three must be Strings, and every
         * literal occurrence of arg2 is replaced by arg3.
         */
        val REPLACE = object : BuiltinFunction("replace", 3) {
            override fun evaluate(scope: EvalScope?, vararg args: Any?): Any? {
                val arg1 = args[0]
                if (arg1 == null) {
                    return null
                }
                val arg2 = args[1]
                val arg3 = args[2]
                if (arg1 !is String || arg2 !is String || arg3 !is String){
                    throw IllegalArgumentException("replace() must be string: $arg1, $arg2, $arg3")
                }
                return arg1.replace(arg2,arg3)
            }
        }


        /**
         * Both arguments must be Blocks so they can be evaluated again and again. The condition
         * block runs before each pass, and the body runs only while the condition is truthy. The
         * result is the last body value, or null when the condition is false on the first check.
         */
        val WHILE = object : BuiltinFunction("while", 2) {
            override fun evaluate(scope: EvalScope?, arg1: Any?, arg2: Any?): Any? {
                if (arg1 !is Block || arg2 !is Block) {
                    throw java.lang.IllegalArgumentException("while() arg must be a block")
                }
                var result: Any? = null
                var check: Boolean
                while (true) {
                    val `val` = arg1.evaluate(scope, "while()")
                    if (`val` is Int) {
                        check = `val` != 0
                    } else if (`val` is Number) {
                        check = `val`.toDouble() != 0.0
                    } else if (`val` is String) {
                        check = `val`.length > 0
                    } else if (`val` is Boolean) {
                        check = `val`
                    } else {
                        check = `val` != null
                    }
                    if (!check) {
                        break
                    }
                    result = arg2.evaluate(scope, "while{}")
                }
                return result
            }

        }

        /**
         * Null becomes the empty string rather than "null".
         */
        val TO_STRING = object : BuiltinFunction("toString", 1) {
            override fun evaluate(scope: EvalScope?, arg1: Any?, arg2: Any?): Any? {
                return if (arg1 != null) arg1.toString() else ""
            }
        }

        /**
         * Numbers truncate toward zero through toInt, so 3.9 gives 3 and -3.9 gives -3. Booleans
         * map to 1 or 0 and null to 0. Anything else is parsed from its toString, which throws
         * NumberFormatException for text such as "3.5".
         */
        val TO_INT = object : BuiltinFunction("toInt", 1) {
            override fun evaluate(scope: EvalScope?, arg1: Any?, arg2: Any?): Any {
                when (arg1) {
                    null -> return 0
                    is Number -> return arg1.toInt()
                    is Boolean -> return (if (arg1 as Boolean) 1 else 0)
                }
                return arg1.toString().toInt()
            }
        }

        /**
         * Converts in the same order as TO_INT but produces a Double. Null takes the first branch
         * and yields Int 0, and unparsable text throws NumberFormatException.
         */
        val TO_DOUBLE = object : BuiltinFunction("toDouble", 1) {
            override fun evaluate(scope: EvalScope?, arg1: Any?, arg2: Any?): Any {
                when (arg1) {
                    null -> return 0
                    is Number -> return arg1.toDouble()
                    is Boolean -> return if (arg1 as Boolean) 1.0 else 0.0
                }
                return arg1.toString().toDouble()
            }
        }

        /**
         * Applies the shared truthiness rule and returns a real Boolean, so toBool(0.0) and
         * toBool("") are false while any other non-null object is true.
         */
        val TO_BOOL = object : BuiltinFunction("toBool", 1) {
            override fun evaluate(scope: EvalScope?, arg1: Any?, arg2: Any?): Any {
                if (arg1 is Int) {
                    return arg1 != 0
                }
                if (arg1 is Number) {
                    return arg1.toDouble() != 0.0
                }
                if (arg1 is String) {
                    return arg1.length > 0
                }
                return if (arg1 is Boolean) arg1 else arg1 != null
            }
        }

        /**
         * Returns seconds since the Unix epoch as a Double with the milliseconds as the fraction,
         * so 1500 ms past a whole second ends in .5.
         */
        val TIME = object : BuiltinFunction("time", 0) {
            override fun evaluate(scope: EvalScope?, arg1: Any?, arg2: Any?): Any {
                return System.currentTimeMillis() / 1000.0
            }
        }

        /**
         * Ignores its argument and always returns 1. Nothing is printed.
         */
        val PRINT = object : BuiltinFunction("print", 1) {
            override fun evaluate(scope: EvalScope?, arg1: Any?, arg2: Any?): Any {
                return 1
            }
        }

        /**
         * Evaluates arg1 against the caller's scope as it stands. Any argument that is not
         * Evalable throws.
         */
        val EVAL: BuiltinFunction = object : BuiltinFunction("eval", 1) {
            override fun evaluate(scope: EvalScope?, arg1: Any?, arg2: Any?): Any? {
                if (arg1 !is Evalable) {
                    throw IllegalArgumentException("eval() must be block: $arg1")
                }
                return arg1.evaluate(scope, "eval")
            }
        }

        /**
         * Evaluates arg1 in a fresh EvalScope whose variables are assigned from the caller's scope
         * and whose data is arg2. scope must be non-null, or the !! throws NullPointerException.
         */
        val EVAL2 = object : BuiltinFunction("eval2", 2) {
            override fun evaluate(scope: EvalScope?, arg1: Any?, arg2: Any?): Any? {
                if (arg1 !is Evalable) {
                    throw IllegalArgumentException("eval2() must be block: $arg1")
                }
                // child scope sharing the caller's variables, with arg2 as its data
                val env = EvalScope()

                env.data = scope!!.data
                if (scope.variables != null) {
                    env.variables = scope.variables
                }
                // This assignment replaces the data copied from the caller above, so the block
                // sees arg2 as its data.
                env.data = arg2
                return arg1.evaluate(env, "eval2")
            }
        }

        /**
         * Only the chosen branch is evaluated, and only when it is Evalable; a plain value is
         * returned as it is. For example, if(0, a, b) takes the else branch because Int 0 is
         * falsy, and if("x", 1, 2) returns 1.
         */
        val IF: BuiltinFunction = object : BuiltinFunction("if", 3) {
            override fun evaluate(scope: EvalScope?, vararg args: Any?): Any? {
                val arg1 = args[0]
                val check = when (arg1) {
                    is Int -> arg1 != 0
                    is Number -> arg1.toDouble() != 0.0
                    is String -> arg1.length > 0
                    is Boolean -> arg1
                    else -> arg1 != null
                }
                val result = if (check) args[1] else args[2]

                return if (result is Evalable) result.evaluate(scope, if (check) "if" else "if.else") else result
            }
        }

        /**
         * Returns arg1 unless it is null, so falsy values such as 0 or "" are kept.
         */
        val COALESCE: BuiltinFunction = object : BuiltinFunction("coalesce", 2) {
            override fun evaluate(scope: EvalScope?, arg1: Any?, arg2: Any?): Any? {
                return arg1 ?: arg2
            }
        }

        /**
         * Null sorts before any value and two nulls are equal. Two Strings are ordered by
         * VersionComparator, and any other pairing of types throws.
         */
        val COMPARE_VERSION: BuiltinFunction = object : BuiltinFunction("compareVersion", 2) {
            override fun evaluate(scope: EvalScope?, arg1: Any?, arg2: Any?): Any? {
                if (null == arg1) {
                    if (null == arg2) return 0
                    return -1
                }
                if (null == arg2) return 1
                if (arg1 is String && arg2 is String) return VersionComparator.compare(
                    arg1,
                    arg2
                )
                throw IllegalArgumentException("compareVersion $arg1,$arg2 is not supported")
            }
        }

        /**
         * Created on the first random() call, seeded with the clock at that moment, and reused by
         * every later call.
         */
        private var sharedRandom: Random? = null

        /**
         * arg1 must be an Int bound, and the result lies in [0, arg1), so random(10) gives 0 to 9.
         * Random.nextInt throws IllegalArgumentException when the bound is zero or negative.
         */
        val RANDOM: BuiltinFunction = object : BuiltinFunction("random", 1) {
            override fun evaluate(scope: EvalScope?, arg1: Any?, arg2: Any?): Any? {
                val rnd = arg1 as Int
                if (sharedRandom == null) {
                    val time = System.currentTimeMillis()
                    sharedRandom = Random(time)
                }
                return sharedRandom!!.nextInt(rnd)
            }
        }
    }

    /**
     * Packs the two arguments into an array and forwards them to the vararg form, so a builtin
     * that overrides only the vararg form still answers two-argument calls.
     */
    @Deprecated("")
    override fun evaluate(scope: EvalScope?, arg1: Any?, arg2: Any?): Any? {
        return evaluate(scope, *arrayOf(arg1, arg2))
    }

    /**
     * Fallback that throws for any builtin that does not override it. REPLACE and IF override it.
     */
    open fun evaluate(scope: EvalScope?, vararg args: Any?): Any? {
        throw IllegalStateException("argc>2 not implemented")
    }
}
