/*
 * Loads bitmaps with Glide from drawable resource ids or Uris and returns mutable ARGB_8888 copies
 * of them. The get operators block on a Glide FutureTarget, so the start, startImg and
 * startEffectImg helpers call them on a new Thread and post the result to the Activity's UI thread
 * through ILoadBitmap. In those helpers, an OutOfMemoryError or an unretried exception ends in
 * onBitmapLoad(null), and most of them rerun the whole load on IllegalStateException. device
 * instead uses Glide's asynchronous into() with a CustomTarget, and clear empties Glide's bitmap
 * pool.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import zendenex.asaloun.quranvideoediting.XorStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Mrect
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.EffectVideoEntity
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity




/**
 * Holds no state of its own; every method receives its Context per call, so results depend only on
 * the arguments and Glide's caches.
 */
object LoaderBitmap {


    /**
     * Blocking load of a drawable resource scaled to fit inside width x height with its aspect
     * ratio kept; for example, a 2000x1000 image with 500x500 becomes 500x250, while a 400x200
     * image is left at 400x200 because centerInside only shrinks.
     */
    operator fun get(context: Context, width: Int, height: Int, res: Int): Bitmap {
        val futureTarget = Glide.with(context)
            .asBitmap()
            .load(res)
            .override(width, height)
            .centerInside()
            .submit()
        // futureTarget.get() blocks until decoding finishes, so this must run off the main thread;
        // copy(…, true) gives a mutable bitmap that the caller owns, separate from the one Glide
        // manages.
        val bitmap = futureTarget.get().copy(Bitmap.Config.ARGB_8888, true)
        // Clearing happens only after the copy, so Glide can release or pool its own bitmap
        // without affecting the returned one; clearing first could hand back a bitmap that Glide
        // has already reused.
        Glide.with(context).clear(futureTarget)
        return bitmap
    }

    /**
     * Same sizing as the resource version, but with both disk and memory caches skipped, so every
     * call decodes the Uri's current content again rather than serving an earlier decode.
     */
    operator fun get(context: Context, width: Int, height: Int, uri: Uri): Bitmap {
        val futureTarget = Glide.with(context)
            .asBitmap()
            .load(uri)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .override(width, height)
            .centerInside()
            .submit()
        val bitmap = futureTarget.get().copy(Bitmap.Config.ARGB_8888, true)
        Glide.with(context).clear(futureTarget)
        return bitmap
    }

    /**
     * Loads at the source's own size, because there is no override, and applies the
     * CutOffLogo(mrect) transformation; caching uses Glide's defaults, unlike the other Uri
     * overload.
     */
    operator fun get(context: Context, width: Int, height: Int, uri: Uri, mrect: Mrect): Bitmap {
        val futureTarget = Glide.with(context)
            .asBitmap()
            .load(uri)
            .transform(CutOffLogo(mrect))
            .submit()
        val bitmap = futureTarget.get().copy(Bitmap.Config.ARGB_8888, true)
        Glide.with(context).clear(futureTarget)
        return bitmap
    }

    /**
     * submit() with no size asks for the original dimensions, so centerInside has nothing to
     * shrink to here.
     */
    operator fun get(context: Context, res: Int): Bitmap {
        val futureTarget = Glide.with(context)
            .asBitmap()
            .load(res)
            .centerInside()
            .submit()
        val bitmap = futureTarget.get().copy(Bitmap.Config.ARGB_8888, true)
        Glide.with(context).clear(futureTarget)
        return bitmap
    }

    /**
     * Original-size Uri load with default caching, used by start(context, res, listener).
     */
    operator fun get(context: Context, uri: Uri): Bitmap {
        val futureTarget = Glide.with(context)
            .asBitmap()
            .load(uri)
            .centerInside()
            .submit()
       val bitmap= futureTarget.get().copy(Bitmap.Config.ARGB_8888, true)
        Glide.with(context).clear(futureTarget)
        return bitmap

    }

    /**
     * When listener is null nothing runs at all, not even the decode, since nobody could receive
     * the result.
     */
    @JvmStatic
    fun start(context: Activity, width: Int, height: Int, res: Int, listener: ILoadBitmap?) {
        if (listener != null) {
            Thread(object : Runnable {
                // Holds only the text that the log calls below pass to XorStringDecoder.
                private val encoded = shortArrayOf(3086, 3123, 3112, 3118, 3131, 3135, 3106, 3108, 3109, 1187, 1177,
                    1176, 1187, 1162, 1185, 1161, 1153, 1155, 1182, 1173, 1193, 1182, 1182, 1155, 1182)

                override fun run() {
                    try {
                        // Runs on the worker thread, so the blocking get is allowed here.
                        val bitmap = get(context, width, height, res)
                        // Listeners get the bitmap on the UI thread, so they may touch views
                        // directly.
                        context.runOnUiThread(object : Runnable {
                            override fun run() {
                                listener.onBitmapLoad(bitmap)
                            }
                        })
                    } catch (e: OutOfMemoryError) {
                        // OutOfMemoryError is an Error, not an Exception, so it needs its own
                        // catch; the listener is still told, with null, so it is never left
                        // waiting.
                        e.printStackTrace()
                        val s = XorStringDecoder.decodeShorts(encoded, 9, 16, 1260)
                        Log.e(s, s)
                        context.runOnUiThread(object : Runnable {
                            override fun run() {
                                listener.onBitmapLoad(null)

                            }
                        })
                    } catch (ex: IllegalStateException) {
                        ex.printStackTrace()
                        // This catch must come before the Exception one, because
                        // IllegalStateException is a subclass and Kotlin takes the first matching
                        // catch; the retry starts a fresh thread with the same arguments.
                        start(context, width, height, res, listener)
                    } catch (e: Exception) {
                        // Any other failure is logged with its message and reported as null.
                        Log.e(XorStringDecoder.decodeShorts(encoded, 0, 9, 3147), "" + e.message)
                        e.printStackTrace()
                        context.runOnUiThread(object : Runnable {
                            override fun run() {
                                listener.onBitmapLoad(null)
                            }
                        })
                    }
                }
            }).start()
        }
    }


    /**
     * Asynchronous version with no worker thread: Glide's into() must be called on the main
     * thread, and the target's callbacks arrive there too.
     */
    fun device(context: Context, width: Int, height: Int, res: Int, listener: ILoadBitmap?) {
       Glide.with(context)
            .asBitmap()
            .load(res)
            .override(width, height)
           .centerInside()
           .diskCacheStrategy(DiskCacheStrategy.NONE)
           .skipMemoryCache(true)
            .into(object : CustomTarget<Bitmap>() {
                private val encoded = shortArrayOf(721, 720, 760, 735, 727, 722, 731, 730, 754, 721, 735, 730, 565,
                    574, 547, 570, 566, 551)

                // Nothing is kept from the bitmap inside this target, so there is nothing to
                // release when Glide clears it.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
                // The bitmap here is Glide's own instance, not a mutable copy as the get operators
                // return.
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    try {

                        // onBitmapLoad returns Unit, which is never null, so the log branch runs
                        // only when listener is null.
                        listener?.onBitmapLoad(bitmap) ?: Log.e(
                            XorStringDecoder.decodeShorts(encoded, 0, 12, 702),
                            XorStringDecoder.decodeShorts(encoded, 12, 6, 599)
                        )


                    } catch (e: OutOfMemoryError) {
                        e.printStackTrace()
                        // The safe call keeps a null listener from throwing inside this catch.
                        listener?.onBitmapLoad(null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        listener?.onBitmapLoad(null)
                    }
                }
            })
    }


    /**
     * Drops the bitmaps Glide keeps for reuse, freeing their memory; later loads must allocate
     * again.
     */
    fun clear(context: Context){
            Glide.get(context).bitmapPool.clearMemory()
    }

    /**
     * Same flow as the resource-id start, but the listener is non-null, so the thread always runs
     * and uses the cache-skipping Uri get.
     */
    fun start(context: Activity, width: Int, height: Int, res: Uri, listener: ILoadBitmap) {
        Thread(object : Runnable {
            private val encoded = shortArrayOf(1046, 1067, 1072, 1078, 1059, 1063, 1082, 1084, 1085, 3083, 3121,
                3120, 3083, 3106, 3081, 3105, 3113, 3115, 3126, 3133, 3073, 3126, 3126, 3115, 3126)

            override fun run() {
                try {
                    val bitmap = get(context, width, height, res)
                    context.runOnUiThread(object : Runnable {
                        override fun run() {
                            listener.onBitmapLoad(bitmap)
                        }
                    })
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                    val s = XorStringDecoder.decodeShorts(encoded, 9, 16, 3140)
                    Log.e(s, s)
                    context.runOnUiThread(object : Runnable {
                        override fun run() {
                            listener.onBitmapLoad(null)
                        }
                    })
                } catch (ex: IllegalStateException) {
                    ex.printStackTrace()
                    // Retries by calling this same overload, which starts another thread.
                    start(context, width, height, res, listener)
                } catch (e: Exception) {
                    Log.e(XorStringDecoder.decodeShorts(encoded, 0, 9, 1107), "" + e.message)
                    e.printStackTrace()
                    context.runOnUiThread(object : Runnable {
                        override fun run() {
                            listener.onBitmapLoad(null)
                        }
                    })
                }
            }
        }).start()
    }

    /**
     * Picks between the cropped and the sized load depending on mrect; all outcomes reach the
     * listener on the UI thread.
     */
    @JvmStatic
    fun startImg(
        mrect: Mrect?,
        context: Activity,
        width: Int,
        height: Int,
        res: Uri,
        listener: ILoadBitmap
    ) {
        Thread(object : Runnable {
            private val encoded = shortArrayOf(2578, 2607, 2612, 2610, 2599, 2595, 2622, 2616, 2617, 3000, 2946,
                2947, 3000, 2961, 3002, 2962, 2970, 2968, 2949, 2958, 2994, 2949, 2949, 2968, 2949)

            override fun run() {
                try {
                    // With a null mrect the load is sized to width x height and skips the caches;
                    // otherwise CutOffLogo is applied at the source's own size.
                    val bitmap= if (mrect==null){ get(context, width, height, res)}else{
                        get(context, width, height, res,mrect)
                    }
                    context.runOnUiThread(object : Runnable {
                        override fun run() {
                            listener.onBitmapLoad(bitmap)
                        }
                    })
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                    val s = XorStringDecoder.decodeShorts(encoded, 9, 16, 3063)
                    Log.e(s, s)
                    context.runOnUiThread(object : Runnable {
                        override fun run() {
                            listener.onBitmapLoad(null)
                        }
                    })
                } catch (ex: IllegalStateException) {
                    ex.printStackTrace()
                    // The retry keeps mrect, so it takes the same branch as the first attempt.
                    startImg(mrect,context, width, height, res, listener)
                } catch (e: Exception) {
                    Log.e(XorStringDecoder.decodeShorts(encoded, 0, 9, 2647), "" + e.message)
                    e.printStackTrace()
                    context.runOnUiThread(object : Runnable {
                        override fun run() {
                            listener.onBitmapLoad(null)
                        }
                    })
                }
            }
        }).start()
    }

    /**
     * Loads like the cache-skipping Uri get, then also stores the bitmap in motionEntity before
     * the listener hears about it.
     */
    fun startEffectImg(
        context: Activity,
        width: Int,
        height: Int,
        res: Uri,
        motionEntity: EffectVideoEntity?,
        listener: ILoadBitmap
    ) {
        Thread {
            // Local to the thread body, because a lambda cannot declare fields as the Runnable
            // objects do.
            val encoded = shortArrayOf(987, 993, 992, 987, 1010, 985, 1009, 1017, 1019, 998, 1005, 977, 998,
                998, 1019, 998)
            try {
                val futureTarget = Glide.with(context)
                    .asBitmap()
                    .load(res)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .override(width, height)
                    .centerInside()
                    .submit()
                // Mutable copy, taken before the target is cleared, for the same reason as in get.
                val bitmap = futureTarget.get().copy(Bitmap.Config.ARGB_8888, true)
                Glide.with(context).clear(futureTarget)
                // setBitmap runs first, so a listener that reads motionEntity already sees the new
                // bitmap; a null entity is skipped.
                context.runOnUiThread {
                    motionEntity?.setBitmap(bitmap)
                     listener.onBitmapLoad(bitmap)}
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                val s = XorStringDecoder.decodeShorts(encoded, 0, 16, 916)
                Log.e(s, s)
                context.runOnUiThread(Runnable { listener.onBitmapLoad(null) })
            } catch (e: Exception) {
                // There is no IllegalStateException branch here, so that case lands in this catch
                // and reports null without a retry.
                e.printStackTrace()
                context.runOnUiThread { listener.onBitmapLoad(null) }
            }
        }.start()
    }

    /**
     * Performs the same cache-skipping, sized load as the Uri get, written out inline.
     */
    fun startEffectImg(context: Activity, width: Int, height: Int, res: Uri, listener: ILoadBitmap) {
        Thread(object : Runnable {
            private val encoded = shortArrayOf(751, 722, 713, 719, 730, 734, 707, 709, 708, 1058, 1048, 1049, 1058,
                1035, 1056, 1032, 1024, 1026, 1055, 1044, 1064, 1055, 1055, 1026, 1055)

            override fun run() {
                try {
                    val futureTarget = Glide.with(context)
                        .asBitmap()
                        .load(res)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .override(width, height)
                        .centerInside()
                        .submit()
                    val bitmap = futureTarget.get().copy(Bitmap.Config.ARGB_8888, true)
                    Glide.with(context).clear(futureTarget)
                    context.runOnUiThread(object : Runnable {
                        override fun run() {
                            listener.onBitmapLoad(bitmap)
                        }
                    })
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                    val s = XorStringDecoder.decodeShorts(encoded, 9, 16, 1133)
                    Log.e(s, s)
                    context.runOnUiThread(Runnable { listener.onBitmapLoad(null) })
                } catch (ex: IllegalStateException) {
                    ex.printStackTrace()
                    // Retries through start(Activity, Int, Int, Uri, ILoadBitmap), which performs
                    // this same load on a new thread.
                    start(context, width, height, res, listener)
                } catch (e: Exception) {
                    Log.e(XorStringDecoder.decodeShorts(encoded, 0, 9, 682), "" + e.message)
                    e.printStackTrace()
                    context.runOnUiThread(object : Runnable {
                        override fun run() {
                            listener.onBitmapLoad(null)
                        }
                    })
                }
            }
        }).start()
    }

    /**
     * Like the entity version of startEffectImg, but the entity is a MotionEntity and the load
     * goes through get.
     */
    fun startImg(
        context: Activity,
        width: Int,
        height: Int,
        res: Uri,
        motionEntity: MotionEntity?,
        listener: ILoadBitmap
    ) {
        Thread(object : Runnable {
            override fun run() {
                try {
                    val bitmap = get(context, width, height, res)
                    context.runOnUiThread(object : Runnable {
                        override fun run() {
                            // The entity gets the bitmap before the listener, both on the UI
                            // thread.
                            motionEntity?.setBitmap(bitmap)
                            listener.onBitmapLoad(bitmap)
                        }
                    })
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                    // No log is written here, only the stack trace and a null result.
                    context.runOnUiThread(Runnable { listener.onBitmapLoad(null) })
                } catch (e: Exception) {
                    e.printStackTrace()
                    context.runOnUiThread(object : Runnable {
                        override fun run() {
                            listener.onBitmapLoad(null)
                        }
                    })
                }
            }
        }).start()
    }

    @JvmStatic
    fun startImg(context: Activity, width: Int, height: Int, res: Uri, listener: ILoadBitmap) {
        Thread(object : Runnable {
            private val encoded = shortArrayOf(2098, 2063, 2068, 2066, 2055, 2051, 2078, 2072, 2073)

            override fun run() {
                try {
                    val bitmap = get(context, width, height, res)
                    context.runOnUiThread(object : Runnable {
                        override fun run() {
                            listener.onBitmapLoad(bitmap)
                        }
                    })
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                    // An OutOfMemoryError is reported without a log entry, unlike the other
                    // helpers.
                    context.runOnUiThread(Runnable { listener.onBitmapLoad(null) })
                } catch (ex: IllegalStateException) {
                    ex.printStackTrace()
                    // Retries through start with the same arguments, which runs the same get on a
                    // new thread.
                    start(context, width, height, res, listener)
                } catch (e: Exception) {
                    Log.e(XorStringDecoder.decodeShorts(encoded, 0, 9, 2167), "" + e.message)
                    e.printStackTrace()
                    context.runOnUiThread(object : Runnable {
                        override fun run() {
                            listener.onBitmapLoad(null)
                        }
                    })
                }
            }
        }).start()
    }

    /**
     * Loads at the original size, using the overload with no width or height.
     */
    fun start(context: Activity, res: Uri, listener: ILoadBitmap) {
        Thread(object : Runnable {
            private val encoded = shortArrayOf(700, 641, 666, 668, 649, 653, 656, 662, 663, 1421, 1463, 1462, 1421,
                1444, 1423, 1447, 1455, 1453, 1456, 1467, 1415, 1456, 1456, 1453, 1456)

            override fun run() {
                try {
                    // Uses default caching, unlike the sized Uri loads, so a repeated Uri may come
                    // from Glide's caches.
                    val bitmap = get(context, res)
                    context.runOnUiThread(object : Runnable {
                        override fun run() {
                            listener.onBitmapLoad(bitmap)
                        }
                    })
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                    val s = XorStringDecoder.decodeShorts(encoded, 9, 16, 1474)
                    Log.e(s, s)
                    context.runOnUiThread(Runnable { listener.onBitmapLoad(null) })
                } catch (ex: IllegalStateException) {
                    ex.printStackTrace()
                    // The retry keeps the no-size form, so the second attempt also loads at the
                    // original size.
                    start(context, res, listener)
                } catch (e: Exception) {
                    Log.e(XorStringDecoder.decodeShorts(encoded, 0, 9, 761), "" + e.message)
                    e.printStackTrace()
                    context.runOnUiThread(object : Runnable {
                        override fun run() {
                            listener.onBitmapLoad(null)
                        }
                    })
                }
            }
        }).start()
    }


    /**
     * A null argument means the load failed; each successful call passes a bitmap sized by the
     * method that produced it.
     */
    interface ILoadBitmap {
        fun onBitmapLoad(bitmap: Bitmap?)
    }
}
