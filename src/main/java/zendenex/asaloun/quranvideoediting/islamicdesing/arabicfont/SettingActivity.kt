/*
 * Shows a settings screen whose labels come from locale-adjusted resources and wires each row to
 * an action: opening store or web links, sharing, rating, choosing a language, or opening the
 * premium, tutorial and about screens. onCreate sets the layout and registers the back callback.
 * It then records whether the launch intent carries a certain string extra, builds mResources
 * through LocaleHelper, and finally calls updateView and setupClick; updateView must run after
 * mResources is assigned. The system back press and the non-stop row both go through toBack, whose
 * result depends on that recorded extra. Every string the listeners need is decoded from short
 * arrays by XorStringDecoder at the moment of the click.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback


import zendenex.asaloun.quranvideoediting.AboutActivity
import zendenex.asaloun.quranvideoediting.GetMediaActivity
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.base.BaseActivity
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocaleHelper
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont
import zendenex.asaloun.quranvideoediting.XorStringDecoder
import zendenex.asaloun.quranvideoediting.R






class SettingActivity : BaseActivity() {
    /**
     * Back presses are routed to toBack instead of the default finish; the object is created with
     * the field, so the non-null assertion in onCreate holds.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            toBack()
        }
    }
    /**
     * Assigned in onCreate before updateView reads it; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mResources: Resources

    private var imageView: ImageView? = null
    /**
     * Set once in onCreate and read only by toBack.
     */
    private var isShareAct = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting.toInt())
        setStatusBarColor()
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback!!)
        // The key is the companion array slice starting at index 2, 10 shorts long, key 488; the
        // flag is false both when the intent is null and when getStringExtra finds no string under
        // that key.
        isShareAct = intent != null && intent.getStringExtra(XorStringDecoder.decodeShorts(encodedShorts, 2, 10, 488)) != null
        // Labels are read from the Resources of the context LocaleHelper.onAttach returns, not
        // from the activity's own resources, so they follow whatever configuration that context
        // carries.
        mResources = LocaleHelper.onAttach(applicationContext).resources
        updateView(LocaleHelper.getLanguage(applicationContext))
        setupClick()
    }

    private fun updateView(lang: String) {
        // Each lookup is asserted non-null, so a layout lacking any of txt1 to txt9 or the lay
        // views throws NullPointerException here.
        val t1 = findViewById<TextCustumFont>(R.id.txt1.toInt())!!
        t1.text = mResources.getString(R.string.txt1.toInt())
        val t2 = findViewById<TextCustumFont>(R.id.txt2.toInt())!!
        t2.text = mResources.getString(R.string.txt2.toInt())
        val t3 = findViewById<TextCustumFont>(R.id.txt3.toInt())!!
        t3.text = mResources.getString(R.string.txt3.toInt())
        val t4 = findViewById<TextCustumFont>(R.id.txt4.toInt())!!
        t4.text = mResources.getString(R.string.txt4.toInt())
        val t5 = findViewById<TextCustumFont>(R.id.txt5.toInt())!!
        t5.text = mResources.getString(R.string.txt5.toInt())
        val t6 = findViewById<TextCustumFont>(R.id.txt6.toInt())!!
        t6.text = mResources.getString(R.string.txt6.toInt())
        val t7 = findViewById<TextCustumFont>(R.id.txt7.toInt())!!
        t7.text = mResources.getString(R.string.txt7.toInt())
        val t8 = findViewById<TextCustumFont>(R.id.txt8.toInt())!!
        t8.text = mResources.getString(R.string.txt8.toInt())
        val t9 = findViewById<TextCustumFont>(R.id.txt9.toInt())!!
        t9.text = mResources.getString(R.string.txt9.toInt())
        // Compares the saved language with the companion slice at index 0, 2 shorts, key 732; only
        // when they differ are the right-side layouts shown in place of the layDes ones, and on a
        // match the layout's own visibility stays.
        if (lang != XorStringDecoder.decodeShorts(encodedShorts, 0, 2, 732)) {
            findViewById<View>(R.id.layDes1.toInt())!!.visibility = View.GONE
            findViewById<View>(R.id.layRight1.toInt())!!.visibility = View.VISIBLE
            findViewById<View>(R.id.layDes2.toInt())!!.visibility = View.GONE
            findViewById<View>(R.id.layRight2.toInt())!!.visibility = View.VISIBLE
            findViewById<View>(R.id.layDes3.toInt())!!.visibility = View.GONE
            findViewById<View>(R.id.layRight3.toInt())!!.visibility = View.VISIBLE
            findViewById<View>(R.id.layDes4.toInt())!!.visibility = View.GONE
            findViewById<View>(R.id.layRight4.toInt())!!.visibility = View.VISIBLE
            findViewById<View>(R.id.layDes5.toInt())!!.visibility = View.GONE
            findViewById<View>(R.id.layRight5.toInt())!!.visibility = View.VISIBLE
            // Only t3 to t9 are moved to START; t1 and t2 keep the gravity set in the layout.
            t3.gravity = Gravity.START
            t4.gravity = Gravity.START
            t5.gravity = Gravity.START
            t6.gravity = Gravity.START
            t7.gravity = Gravity.START
            t8.gravity = Gravity.START
            t9.gravity = Gravity.START
        }
    }

    /**
     * Opened with the extra, it only finishes; otherwise it first relaunches GetMediaActivity,
     * then finishes.
     */
    private fun toBack() {
        if (!isShareAct) {
            val intent = Intent(applicationContext, GetMediaActivity::class.java)
            // NEW_TASK with CLEAR_TASK removes every activity in the task, so GetMediaActivity
            // becomes its root and back does not return here.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        toFinish()
    }

    override fun onDestroy() {
        // Only this field's reference is dropped; the dispatcher still holds the same object until
        // the lifecycle removal described at registration.
        onBackPressedCallback = null
        super.onDestroy()
    }

    /**
     * Attaches one listener per row; every row id must exist in activity_setting or the asserted
     * lookup throws.
     */
    fun setupClick() {
        findViewById<View>(R.id.layApps.toInt())!!
            .setOnClickListener(object : View.OnClickListener {
                // Three adjacent slices fill the 84 shorts: 0 to 36 is the link, 37 to 62 the
                // intent action, 63 to 83 the target package.
                private val encodedShorts = shortArrayOf(1986, 2014, 2014, 2010, 2009, 1936, 1925, 1925, 2013, 2013,
                    2013, 1924, 1987, 1988, 2009, 2014, 1995, 1997, 2008, 1995, 1991, 1924, 1993, 1989, 1991, 1925,
                    1995, 2009, 1995, 1990, 1989, 2015, 1988, 1924, 1995, 2010, 2010, 2741, 2746, 2736, 2726, 2747,
                    2749, 2736, 2810, 2749, 2746, 2720, 2737, 2746, 2720, 2810, 2741, 2743, 2720, 2749, 2747, 2746,
                    2810, 2690, 2717, 2705, 2691, 463, 451, 449, 386, 453, 450, 479, 472, 461, 459, 478, 461, 449, 386,
                    461, 450, 456, 478, 451, 453, 456)

                override fun onClick(v: View?) {
                    val uri = Uri.parse(XorStringDecoder.decodeShorts(encodedShorts, 0, 37, 1962))
                    val action = XorStringDecoder.decodeShorts(encodedShorts, 37, 26, 2772)
                    val appStoreIntent =
                        Intent(action, uri)
                    // Pinning the package makes startActivity throw ActivityNotFoundException when
                    // that app is not installed, which sends control to the catch block.
                    appStoreIntent.setPackage(XorStringDecoder.decodeShorts(encodedShorts, 63, 21, 428))
                    try {
                        startActivity(appStoreIntent)
                    } catch (e: ActivityNotFoundException) {
                        // Open the link in any app when the preferred one is missing
                        startActivity(Intent(action, uri))
                    }
                }
            })
        findViewById<View>(R.id.layOtherApps.toInt())!!
            .setOnClickListener(object : View.OnClickListener {
                // Slices are 0 to 35 for the link, 36 to 61 for the action and 62 to 87 for the
                // package, each decoded with its own key.
                private val encodedShorts = shortArrayOf(863, 835, 835, 839, 836, 781, 792, 792, 832, 832, 832, 793,
                    846, 856, 834, 835, 834, 853, 850, 793, 852, 856, 858, 792, 887, 886, 836, 854, 859, 856, 834, 857,
                    872, 854, 839, 839, 3317, 3322, 3312, 3302, 3323, 3325, 3312, 3258, 3325, 3322, 3296, 3313, 3322,
                    3296, 3258, 3317, 3319, 3296, 3325, 3323, 3322, 3258, 3266, 3293, 3281, 3267, 1900, 1888, 1890,
                    1825, 1896, 1888, 1888, 1896, 1891, 1898, 1825, 1902, 1889, 1899, 1917, 1888, 1894, 1899, 1825,
                    1910, 1888, 1914, 1915, 1914, 1901, 1898)

                override fun onClick(v: View?) {
                    val uri = Uri.parse(XorStringDecoder.decodeShorts(encodedShorts, 0, 36, 823))
                    val action = XorStringDecoder.decodeShorts(encodedShorts, 36, 26, 3220)
                    val appStoreIntent =
                        Intent(action, uri)
                    appStoreIntent.setPackage(XorStringDecoder.decodeShorts(encodedShorts, 62, 26, 1807))
                    try {
                        startActivity(appStoreIntent)
                    } catch (e: ActivityNotFoundException) {
                        // Same fallback as the first row: the identical action and link without a
                        // package, left to whichever app resolves them.
                        startActivity(Intent(action, uri))
                    }
                }
            })
        findViewById<View>(R.id.layMoreApps.toInt())!!
            .setOnClickListener(object : View.OnClickListener {
                // Slices are 0 to 34 for the link, 35 to 60 for the action and 61 to 84 for the
                // package.
                private val encodedShorts = shortArrayOf(611, 639, 639, 635, 632, 561, 548, 548, 636, 636, 636, 549,
                    639, 610, 608, 639, 612, 608, 549, 616, 612, 614, 548, 587, 618, 632, 618, 615, 612, 638, 613, 596,
                    618, 635, 635, 2461, 2450, 2456, 2446, 2451, 2453, 2456, 2514, 2453, 2450, 2440, 2457, 2450, 2440,
                    2514, 2461, 2463, 2440, 2453, 2451, 2450, 2514, 2474, 2485, 2489, 2475, 833, 845, 847, 780, 856,
                    842, 843, 846, 843, 835, 845, 835, 850, 850, 780, 847, 855, 849, 843, 833, 835, 846, 846, 859)

                override fun onClick(v: View?) {
                    val uri = Uri.parse(XorStringDecoder.decodeShorts(encodedShorts, 0, 35, 523))
                    val action = XorStringDecoder.decodeShorts(encodedShorts, 35, 26, 2556)
                    val appStoreIntent =
                        Intent(action, uri)
                    appStoreIntent.setPackage(XorStringDecoder.decodeShorts(encodedShorts, 61, 24, 802))
                    try {
                        startActivity(appStoreIntent)
                    } catch (e: ActivityNotFoundException) {
                        // Retries without the package when the pinned app is absent.
                        startActivity(Intent(action, uri))
                    }
                }
            })
        findViewById<View>(R.id.layLang.toInt())!!
            .setOnClickListener(object : View.OnClickListener {
                // First 7 shorts decode to the extra key and the last 4 to its value, which
                // ChoiceLangActivity receives.
                private val encodedShorts = shortArrayOf(2829, 2843, 2826, 2826, 2839, 2832, 2841, 736, 742, 737, 753)

                override fun onClick(v: View?) {
                    val intent = Intent(applicationContext, ChoiceLangActivity::class.java)
                    intent.putExtra(XorStringDecoder.decodeShorts(encodedShorts, 0, 7, 2942), XorStringDecoder.decodeShorts(encodedShorts, 7, 4, 660))
                    // The task is cleared, so ChoiceLangActivity becomes its root.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    // Finishes this screen as well, even though clearing the task already removes
                    // it.
                    toFinish()
                }
            })
        findViewById<View>(R.id.layNonStop.toInt())!!
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Behaves exactly like the system back press.
                    toBack()
                }
            })
        findViewById<View>(R.id.layPremium.toInt())!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opened on top of this screen without finishing it, so back returns here.
                val intent = Intent(applicationContext, FeaturesAsalounActivity::class.java)
                startActivity(intent)
            }
        })
        findViewById<View>(R.id.layShare.toInt())!!.setOnClickListener(object : View.OnClickListener {
            // Four slices: 0 to 25 is the action, 26 to 70 the text prefix, 71 to 95 the extra key
            // and 96 to 105 the MIME type.
            private val encodedShorts = shortArrayOf(601, 598, 604, 586, 599, 593, 604, 534, 593, 598, 588, 605, 598,
                588, 534, 601, 603, 588, 593, 599, 598, 534, 619, 637, 630, 636, 2286, 2290, 2290, 2294, 2236, 2217,
                2217, 2294, 2282, 2279, 2303, 2216, 2273, 2281, 2281, 2273, 2282, 2275, 2216, 2277, 2281, 2283, 2217,
                2293, 2290, 2281, 2292, 2275, 2217, 2279, 2294, 2294, 2293, 2217, 2274, 2275, 2290, 2279, 2287, 2282,
                2293, 2233, 2287, 2274, 2235, 1078, 1081, 1075, 1061, 1080, 1086, 1075, 1145, 1086, 1081, 1059, 1074,
                1081, 1059, 1145, 1074, 1071, 1059, 1061, 1078, 1145, 1027, 1042, 1039, 1027, 1407, 1390, 1395, 1407,
                1316, 1403, 1383, 1386, 1378, 1381)

            override fun onClick(v: View?) {
                val shareIntent = Intent()
                shareIntent.action = XorStringDecoder.decodeShorts(encodedShorts, 0, 26, 568)
                // The shared text is the decoded prefix followed by this app's package name.
                val shareText = XorStringDecoder.decodeShorts(encodedShorts, 26, 45, 2182) + packageName
                shareIntent.putExtra(XorStringDecoder.decodeShorts(encodedShorts, 71, 25, 1111), shareText)
                shareIntent.type = XorStringDecoder.decodeShorts(encodedShorts, 96, 10, 1291)
                // createChooser shows the app picker every time; its title comes from the
                // activity's own resources rather than mResources.
                val selector = Intent.createChooser(shareIntent, resources.getString(
                    R.string.share_with.toInt()
                ))
                startActivity(selector)
            }
        })
        findViewById<View>(R.id.layRate.toInt())!!
            .setOnClickListener(object : View.OnClickListener {
                // Slices: 0 to 25 is the action, 26 to 45 the first link prefix and 46 to 90 the
                // fallback prefix; both links get packageName appended.
                private val encodedShorts = shortArrayOf(1595, 1588, 1598, 1576, 1589, 1587, 1598, 1652, 1587, 1588,
                    1582, 1599, 1588, 1582, 1652, 1595, 1593, 1582, 1587, 1589, 1588, 1652, 1548, 1555, 1567, 1549,
                    3166, 3154, 3137, 3160, 3158, 3143, 3081, 3100, 3100, 3159, 3158, 3143, 3154, 3162, 3167, 3136,
                    3084, 3162, 3159, 3086, 1213, 1185, 1185, 1189, 1263, 1274, 1274, 1189, 1209, 1204, 1196, 1275,
                    1202, 1210, 1210, 1202, 1209, 1200, 1275, 1206, 1210, 1208, 1274, 1190, 1185, 1210, 1191, 1200,
                    1274, 1204, 1189, 1189, 1190, 1274, 1201, 1200, 1185, 1204, 1212, 1209, 1190, 1258, 1212, 1201,
                    1256)

                override fun onClick(v: View?) {
                    val action = XorStringDecoder.decodeShorts(encodedShorts, 0, 26, 1626)
                    try {
                        // The first link is tried first; when no activity handles it, the catch
                        // opens the fallback link with the same action.
                        startActivity(
                            Intent(action, Uri.parse(XorStringDecoder.decodeShorts(encodedShorts, 26, 20, 3123) + packageName))
                        )
                    } catch (e: ActivityNotFoundException) {
                        // The fallback has no catch of its own, so a second
                        // ActivityNotFoundException leaves onClick.
                        startActivity(
                            Intent(
                                action, Uri.parse(
                                    XorStringDecoder.decodeShorts(
                                        encodedShorts,
                                        46,
                                        45,
                                        1237
                                    ) + packageName
                                )
                            )
                        )
                    }
                }
            })
        findViewById<View>(R.id.layImage.toInt())!!.setOnClickListener(object : View.OnClickListener {
            // First 11 shorts decode to the extra key and the last 4 to its value, both passed to
            // TutorialProAct.
            private val encodedShorts = shortArrayOf(2251, 2260, 2265, 2251, 2256, 2251, 2267, 2250, 2269, 2269, 2262,
                287, 281, 286, 270)

            override fun onClick(v: View?) {
                // Opened on top without flags, so this screen stays in the stack.
                val intent = Intent(applicationContext, TutorialProAct::class.java)
                intent.putExtra(XorStringDecoder.decodeShorts(encodedShorts, 0, 11, 2232), XorStringDecoder.decodeShorts(encodedShorts, 11, 4, 363))
                startActivity(intent)
            }
        })
        findViewById<View>(R.id.layAboutUs.toInt())!!
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Plain start with no extras; back returns here.
                    val intent = Intent(applicationContext, AboutActivity::class.java)
                    startActivity(intent)
                }
            })
    }

    /**
     * Holds the two slices read by onCreate and updateView; each listener object declares its own
     * encodedShorts, which shadows this array inside that object.
     */
    companion object {
        // Encoded text, decoded at runtime
        private val encodedShorts = shortArrayOf(701, 686, 417, 411, 443, 384, 393, 410, 397, 425, 395, 412)
    }
}
