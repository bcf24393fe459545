package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.buildtools.api._u6e7u6e8u6e1
import com.google.firebase.crashlytics.buildtools.api.net._u6dfu6e6u6e5u6e1
import com.google.firebase.crashlytics.buildtools.buildids._u6e0u6e0u6e1u6df
import com.google.firebase.crashlytics.buildtools.log._u6dfu6dfu6e0u6dfu6e7
import com.google.firebase.crashlytics.buildtools.mappingfiles._u6dfu6e0u6e7u6e0u6df
import com.google.firebase.crashlytics.buildtools.mappingfiles._u6e0u6e0u6e3u6e4
import com.google.firebase.crashlytics.buildtools.ndk._u6dfu6e3u6e4u6e6u6e1
import com.google.firebase.crashlytics.buildtools.ndk._u6dfu6e4u6dfu6e4u6e3
import com.google.firebase.crashlytics.buildtools.ndk._u6e7u6e4u6e8u6e5
import com.google.firebase.crashlytics.buildtools.ndk.internal._u6e3u6e7u6e6
import com.google.firebase.crashlytics.buildtools.ndk.internal.dwarf._u6dfu6e7u6e4u6e2u6e8
import com.google.firebase.crashlytics.buildtools.ndk.internal.dwarf.processor._u6e8u6e1u6e2u6e8
import com.google.firebase.crashlytics.buildtools.ndk.internal.elf._u6dfu6e7u6e8u6e4
import com.google.firebase.crashlytics.buildtools.ndk.internal.elf._u6e1u6dfu6e4u6e5
import com.google.firebase.crashlytics.buildtools.ndk.internal.elf._u6e2u6e0u6e6u6e8
import com.google.firebase.crashlytics.buildtools.reloc.afu.org.checkerframework.checker.formatter._u6e0u6e7u6e2u6e6
import com.google.firebase.crashlytics.buildtools.reloc.afu.org.checkerframework.checker.regex._u6dfu6dfu6e2u6e1u6e7
import com.google.firebase.crashlytics.buildtools.reloc.afu.org.checkerframework.checker.regex._u6dfu6e6u6dfu6e6u6e5
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.internal.u6e6u6e6u6dfu6e4
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.cache._u6dfu6e0u6e0u6e1
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.escape._u6dfu6e1u6e7u6e8u6e5
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.escape._u6dfu6e2u6e8u6e0u6e5
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.escape._u6dfu6e3u6e4u6e7u6e7
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.eventbus._u6e1u6e1u6e3u6e8
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.eventbus._u6e8u6dfu6e8u6e4
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.eventbus.u6e5u6e6u6e8u6e1
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.graph._u6dfu6e1u6e5u6e7u6e7
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.hash._u6e4u6e3u6df
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.hash.u6e6u6e3u6e7u6e8
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.math._u6e2u6dfu6dfu6e0
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.net._u6e7u6e5u6e0u6e6
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.primitives._u6e8u6e7u6e0u6e0
import com.google.firebase.crashlytics.buildtools.reloc.com.google.errorprone.annotations.concurrent._u6dfu6e5u6e4u6e8u6e2
import com.google.firebase.crashlytics.buildtools.reloc.com.google.j2objc.annotations._u6dfu6e0u6dfu6e2u6e2
import com.google.firebase.crashlytics.buildtools.reloc.com.google.thirdparty.publicsuffix._u6dfu6e0u6e6u6e2u6e4
import com.google.firebase.crashlytics.buildtools.reloc.javax.annotation._u6dfu6e2u6e8u6e8u6e1
import com.google.firebase.crashlytics.buildtools.reloc.javax.annotation.concurrent._u6dfu6e6u6dfu6e0u6e5
import com.google.firebase.crashlytics.buildtools.reloc.javax.annotation.meta._u6e0u6e4u6e4u6e3
import com.google.firebase.crashlytics.buildtools.reloc.javax.annotation.meta.u6e6u6e3u6e1u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.cli._u6e4u6dfu6e0u6e6
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.cli._u6e4u6e1u6e1u6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec._u6e2u6e8u6e6u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.binary.u6e6u6e5u6e0u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.digest._u6e0u6e6u6e6u6e7
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.language._u6dfu6e6u6e3u6e6u6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.net._u6e2u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.net._u6e3u6e0u6e4u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.comparator.u6e5u6e7u6e7u6e2
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.filefilter._u6dfu6e2u6dfu6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.filefilter._u6e3u6e1u6e6u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.input._u6dfu6e2u6e1u6e7u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.monitor.u6e5u6dfu6e4u6e6
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.serialization._u6e1u6e6u6e5u6e6
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.logging._u6dfu6e5u6e6u6dfu6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.logging.impl._u6dfu6dfu6e0u6e5u6e6
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.logging.impl._u6e3u6e0u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.annotation._u6e8u6e5u6e2u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.auth._u6dfu6e3u6e7u6e2u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.auth.params._u6dfu6e5u6e3u6e0u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.auth.params._u6dfu6e5u6e6u6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.config._u6dfu6e1u6dfu6e0u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.config._u6dfu6e2u6e2u6e0u6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.config._u6dfu6e7u6e1u6e5u6e6
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.config._u6dfu6e7u6e4u6e2u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.entity._u6dfu6dfu6e7u6e2u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.entity._u6dfu6e7u6e2u6e5u6e7
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.entity.u6e5u6e6u6e4u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods._u6e2u6e2u6e4u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods._u6e7u6e0u6e3u6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods.u6e5u6e4u6e1u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.params._u6dfu6e1u6e3u6e4u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.params.u6e5u6e3u6e4u6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.protocol._u6dfu6e1u6e0u6e7u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.protocol._u6e2u6e6u6e5u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.utils._u6e4u6e1u6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.concurrent._u6e7u6e6u6e7u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.params._u6dfu6dfu6dfu6e4u6e2
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.params._u6dfu6e2u6e7u6dfu6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.params._u6e7u6e2u6e5u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.routing._u6dfu6e0u6e6u6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.scheme._u6dfu6e6u6e8u6dfu6e2
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.socket._u6dfu6e4u6e2u6e5u6e2
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.socket._u6e1u6e4u6e6u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.socket._u6e8u6e3u6e7u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl._u6dfu6e2u6e4u6e3u6e7
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.util._u6dfu6e7u6e3u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.util._u6e4u6dfu6e8u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.entity._u6dfu6e4u6e1u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.entity._u6dfu6e7u6e3u6e3u6e2
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.bootstrap._u6dfu6e3u6e8u6e5u6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.entity._u6dfu6e2u6e5u6e2u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.entity._u6dfu6e7u6e7u6e7u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.io._u6dfu6e3u6e5u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.io.u6e6u6e7u6e4u6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.io._u6dfu6dfu6dfu6e1u6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.io._u6dfu6dfu6e3u6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.io._u6e3u6e4u6e5u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.params._u6dfu6e3u6dfu6e1u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.params._u6e2u6e0u6e8u6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.pool._u6dfu6e5u6e8u6e7u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.ssl._u6e7u6e5u6e3u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.formatter._u6dfu6e4u6e0u6e2u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.nullness._u6dfu6e4u6e0u6e5u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.nullness._u6e4u6e0u6e2u6e7
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.nullness.compatqual._u6dfu6e7u6e4u6e7u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.regex._u6dfu6e0u6e6u6e3u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.regex._u6e8u6e2u6e5u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.units._u6e1u6e4u6e2u6e6
import com.google.firebase.crashlytics.buildtools.reloc.org.codehaus.mojo.animal_sniffer._u6e1u6e1u6e6u6e4
import com.google.firebase.crashlytics.buildtools.utils.io._u6dfu6dfu6e3u6e8u6e0
import com.google.firebase.encoders.proto._u6dfu6dfu6e0u6e8u6df
import com.google.firebase.encoders.proto._u6dfu6e2u6e8u6e5u6e0
import com.google.firebase.encoders.proto.u6e6u6e5u6e3u6e2
import com.google.firebase.encoders.u6e5u6e3u6e2u6e7
import com.google.gson.internal.bind._u6dfu6dfu6e6u6e4u6e2
import com.google.gson.reflect._u6dfu6e1u6dfu6e8u6e6

import zendenex.asaloun.quranvideoediting.XorStringDecoder
import zendenex.asaloun.quranvideoediting.XorStringDecoderV2
import zendenex.asaloun.quranvideoediting.databinding.FragmentImgStickerSvgBinding
import zendenex.asaloun.quranvideoediting.fragment.FragmentStrings
import zendenex.asaloun.quranvideoediting.fragment.FragmentStrings3
import zendenex.asaloun.quranvideoediting.interfaces.InterfaceTextDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.StringDecoderSecond
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamInnerAdabters.IslamItem
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamOuterAdabters
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamOuterAdabters.IIslamOuterCallback
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.app.HexXorDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.broadcast.BroadcastStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.CommonStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.crop.CropHexDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.crop.CropStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.IslamFragment.IIslamCallback
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.border.BorderStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.helper.XorHexStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ModelOuterIslam
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ModelStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.EncodedStringDecoderModel
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.EncodedStringDecoderModelAlt
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.FontModelConfig
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ModelStringDecoder2
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.multitouch.MultitouchStrings
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.multitouch.MultitouchStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocalPersistence
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.UtilsStrings
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.TextDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.ViewModelStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.WidgetHexXorDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.colorview.ColorViewStrings
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.colorview.ColorViewStrings2
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.colorview.ColorViewStrings3
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.EntityXorCodec
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.EntityHexCodec
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.EntityTextCodec
import zendenex.asaloun.quranvideoediting.model.QuranModelStringDecoder
import zendenex.asaloun.quranvideoediting.roundvideo.RoundVideoStrings
import zendenex.asaloun.quranvideoediting.utils.StringDecoder
import zendenex.asaloun.quranvideoediting.utils.StringDecoderAlt
import zendenex.asaloun.quranvideoediting.widgets.HexXorStringHelper
import zendenex.asaloun.quranvideoediting.widgets.XorStringCodecA
import zendenex.asaloun.quranvideoediting.widgets.XorStringCodecB
import zendenex.asaloun.quranvideoediting.widgets.XorStringCodecC
import zendenex.asaloun.quranvideoediting.widgets.XorStringCodecD
import zendenex.asaloun.quranvideoediting.widgets.XorStringCodecE

import javax.inject._u6dfu6e2u6e7u6e7
import javax.inject._u6dfu6e3u6e5u6e6u6df
import javax.inject._u6dfu6e4u6e4u6e0u6e2

import kotlin._u6dfu6e0u6e5u6e8u6e6
import kotlin._u6dfu6e7u6e5u6e8u6e7
import kotlin.collections._u6dfu6e2u6e5u6e8u6e4
import kotlin.collections.builders._u6e8u6e2u6e6u6df
import kotlin.collections.builders.u6e5u6e7u6e3u6e0
import kotlin.collections.jdk8._u6e3u6e5u6dfu6e0
import kotlin.collections.unsigned._u6dfu6e7u6e5u6e2u6e5
import kotlin.collections.unsigned._u6e1u6e1u6dfu6e6
import kotlin.collections.unsigned.u6e5u6e5u6e5u6e3
import kotlin.comparisons._u6dfu6e0u6e2u6df
import kotlin.contracts._u6e1u6e4u6df
import kotlin.contracts._u6e7u6dfu6e0
import kotlin.coroutines._u6dfu6dfu6e0u6e6u6e2
import kotlin.coroutines._u6dfu6e2u6e7u6e4u6e4
import kotlin.coroutines._u6e2u6e8u6e2u6e3
import kotlin.coroutines.cancellation.u6e5u6e0u6e4u6e5
import kotlin.coroutines.intrinsics._u6dfu6e0u6e1u6df
import kotlin.coroutines.intrinsics._u6e1u6e8u6e1u6e5
import kotlin.coroutines.jvm.internal.u6e6u6e2u6e8u6df
import kotlin.io._u6e8u6e3u6e6u6e0
import kotlin.io.path._u6e0u6e3u6e5u6e7
import kotlin.jvm.functions._u6dfu6dfu6e3u6e1u6e7
import kotlin.jvm.internal._u6dfu6dfu6e4u6e3u6e3
import kotlin.jvm.internal._u6dfu6e1u6e4u6e4u6e2
import kotlin.jvm.internal._u6dfu6e5u6e3u6e6u6e5
import kotlin.jvm.internal._u6e1u6e8u6e4u6e5
import kotlin.jvm.internal.markers._u6e1u6e7u6e4u6df
import kotlin.jvm.jdk8._u6dfu6e6u6e8u6e1u6e0
import kotlin.jvm.optionals._u6dfu6e2u6e5u6e6u6e4
import kotlin.math._u6e3u6e7u6e1
import kotlin.properties._u6dfu6e4u6e4u6dfu6e0
import kotlin.properties._u6e4u6e3u6e1u6e2
import kotlin.random._u6e2u6dfu6e1u6e4
import kotlin.ranges._u6dfu6e0u6e0u6e4u6e6
import kotlin.ranges._u6dfu6e3u6e3u6e1u6e2
import kotlin.reflect._u6dfu6dfu6e6u6e6u6e2
import kotlin.reflect._u6e4u6e6u6dfu6e5
import kotlin.reflect.u6e5u6e8u6e8u6e3
import kotlin.system._u6dfu6e7u6e7u6e5
import kotlin.text._u6dfu6e5u6e6u6df
import kotlin.text.u6e6u6e5u6e6u6e7
import kotlin.time._u6e8u6e0u6dfu6e3

import kotlinx.coroutines.android._u6dfu6e7u6e4u6e0
import kotlinx.coroutines.channels._u6e8u6dfu6e6u6e6
import kotlinx.coroutines.debug._u6dfu6e3u6e8u6e7u6e5
import kotlinx.coroutines.flow.u6e6u6e1u6e2u6e4
import kotlinx.coroutines.internal._u6dfu6e2u6e3u6e7u6e5
import kotlinx.coroutines.intrinsics._u6dfu6e6u6e3u6e0u6e7
import kotlinx.coroutines.intrinsics._u6e4u6e1u6e8u6e1
import kotlinx.coroutines.intrinsics.u6e6u6e8u6e7u6df
import kotlinx.coroutines.scheduling.u6e6u6e5u6e5
import kotlinx.coroutines.selects._u6dfu6e1u6e8u6e0u6e3

import nl.dionsegijn.konfetti.core._u6e2u6e2u6e5u6e1
import nl.dionsegijn.konfetti.core.emitter._u6dfu6e5u6e5u6e2u6df
import nl.dionsegijn.konfetti.core.models._u6dfu6e7u6e5u6e5u6e1
import nl.dionsegijn.konfetti.xml._u6dfu6dfu6e2u6e3u6e0
import nl.dionsegijn.konfetti.xml._u6dfu6e0u6e7u6e1u6e4
import nl.dionsegijn.konfetti.xml.listeners._u6e8u6e5u6e4u6e5

import org.apache.commons.io._u6e2u6e0u6e7u6e1
import org.apache.commons.io.comparator._u6e2u6e4u6dfu6e3
import org.apache.commons.io.file._u6dfu6e0u6e3u6e0u6e7
import org.apache.commons.io.file.u6e6u6e1u6e1u6e7
import org.apache.commons.io.input._u6dfu6e5u6e8u6e1u6e8
import org.apache.commons.io.monitor.u6e5u6e8u6e4u6e2
import org.apache.commons.io.output._u6dfu6e6u6e1u6e6u6e6
import org.apache.commons.io.output._u6dfu6e7u6e6u6e8u6e1
import org.apache.commons.io.output._u6e2u6e5u6e2u6e8
import org.apache.commons.io.output._u6e2u6e7u6e5u6e2
import org.apache.commons.io.output._u6e3u6e7u6e0u6e2
import org.apache.commons.io.output.u6e6u6e8u6dfu6e8
import org.apache.commons.io.serialization._u6e1u6e5u6e6u6e2
import org.apache.commons.io.u6e6u6e6u6e4u6e4

import top.defaults.colorpicker._u6e3u6e8u6e8u6df
import top.defaults.colorpicker._u6e4u6e4u6e8u6df

import uk.co.chrisjenx.calligraphy._u6dfu6e1u6e5u6e7u6e0
import uk.co.chrisjenx.calligraphy.u6e5u6e4u6e4u6e8

class TachkilNestRvFragment : Fragment {
    /**
     * True only until the first item is added. It is loaded from LocalPersistence in onCreateView.
     */
    private var isFirstAdd = false
    private var linearLayoutManager: LinearLayoutManager? = null
    private var mImageBinding: FragmentImgStickerSvgBinding? = null
    private var outerRvImage: IslamOuterAdabters? = null
    private var recyclerView: RecyclerView? = null
    /**
     * This wrapper is what the adapter calls. It forwards each add to mIslamCallback and handles
     * the one-time first-add flag.
     */
    private var iIslamCallback: IIslamCallback? = object : IIslamCallback {
        override fun onAdd(item: IslamItem, isFirstAdd: Boolean) {
            // The isFirstAdd parameter is not used. The fragment's own flag is forwarded instead,
            // so the value passed on is true only while the flag read from LocalPersistence in
            // onCreateView is still true. mIslamCallback must have been set by the four-argument
            // constructor, or the !! throws on the first add.
            mIslamCallback!!.onAdd(item, this@TachkilNestRvFragment.isFirstAdd)
            // The in-memory flag and the stored flag are cleared together so they stay in step.
            // Later adds in this view, and the value read by the next onCreateView, both see
            // false. Nothing here sets the stored flag back to true.
            if (this@TachkilNestRvFragment.isFirstAdd) {
                this@TachkilNestRvFragment.isFirstAdd = false
                LocalPersistence.saveFirstIslam(context, false)
            }
        }
    }
    private var fontProvider: FontProvider? = null
    private var mIslamCallback: IIslamCallback? = null
    private var resources: Resources? = null
    private var iOuterCallback: IIslamOuterCallback? = null

    /**
     * The framework uses this constructor to re-create the fragment. Every dependency stays null,
     * which onCreateView treats as a reason to show the empty layout.
     */
    constructor() {
    }

    /**
     * No argument is checked here. resources decides whether onCreateView builds the list, and
     * iIslamCallback must be non-null before the first item is added.
     */
    constructor(
        iIslamCallback: IIslamCallback?,
        fontProvider: FontProvider?,
        resources: Resources?,
        iOuterCallback: IIslamOuterCallback?,
    ) {
        this.fontProvider = fontProvider
        mIslamCallback = iIslamCallback
        this.resources = resources
        this.iOuterCallback = iOuterCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment's container adds the returned view itself.
        mImageBinding = FragmentImgStickerSvgBinding.inflate(inflater, container, false)
        val view: View = mImageBinding!!.getRoot()
        // The framework re-creates fragments through the no-arg constructor, which leaves
        // resources and the callbacks null. In that case the inflated layout is returned with no
        // adapter, and recyclerView and isFirstAdd are left unset.
        if (resources == null) {
            return view
        }
        // This is read before the adapter is built, so the first onAdd forwards the stored state
        // rather than the field's default of false.
        isFirstAdd = LocalPersistence.isFirstIslamObject(context)
        // View and string ids are computed at runtime
        recyclerView = view.findViewById(
            0x7f13d919 xor 0x82c xor 0x1768 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e7\u06e1\u06e6")
        )
        // findViewById returns null if the runtime-derived id does not match a view in this
        // layout, and the !! here is where that would surface. setHasFixedSize lets RecyclerView
        // skip re-measuring itself when the adapter's contents change.
        recyclerView!!.setHasFixedSize(true)
        // With no orientation given, the layout manager lays rows out vertically.
        linearLayoutManager = LinearLayoutManager(context)
        recyclerView!!.setLayoutManager(linearLayoutManager)
        // Up to 20 off-screen rows are kept ready to reattach, so scrolling back to them does not
        // rebind them.
        recyclerView!!.setItemViewCacheSize(20)
        recyclerView!!.setDrawingCacheEnabled(true)
        // With no item animator, adapter changes are drawn immediately, with no change animations.
        recyclerView!!.setItemAnimator(null)
        recyclerView!!.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        // The order of the adds below is the display order: Tholoth, New, Naka, Kolk. Each getter
        // decodes its whole list again on every access.
        val modelOuterIslams: MutableList<ModelOuterIslam> = ArrayList()
        // Each title comes from a string id derived at runtime. It must resolve against the
        // Resources passed to the constructor, or getString throws Resources.NotFoundException.
        modelOuterIslams.add(
            ModelOuterIslam(
                resources!!.getString(0x7f11c41d xor 0x1964 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e7\u06e1")),
                this.listTachkilTholoth
            )
        )
        modelOuterIslams.add(
            ModelOuterIslam(
                resources!!.getString(
                    0x7f113241 xor 0x1373 xor 0x24b0 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e3\u06e5\u06e4")
                            xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e2\u06e4\u06e6")
                ),
                this.listTachkilNew
            )
        )
        modelOuterIslams.add(
            ModelOuterIslam(
                resources!!.getString(
                    0x7f0baea3 xor 0x168d xor 0x1295 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e0\u06e2\u06e0")
                ),
                this.listTachkilNaka
            )
        )
        modelOuterIslams.add(
            ModelOuterIslam(
                resources!!.getString(
                    0x7f0bd39a xor 0x16b4 xor 0x17af xor 0x1bc9 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e8\u06e0\u06e6")
                ),
                this.listTachkilKolk
            )
        )
        // The adapter gets the wrapper iIslamCallback, not mIslamCallback, so every add passes
        // through the first-add bookkeeping.
        outerRvImage = IslamOuterAdabters(
            fontProvider, iOuterCallback, context,
            iIslamCallback, modelOuterIslams
        )
        // The adapter is attached only after all four sections are built, so the first layout pass
        // sees the full list.
        recyclerView!!.setAdapter(outerRvImage)
        return view
    }

    /**
     * 61 names, one value each from indexes 301..361. The value shared by every item reads 14
     * entries from 362.
     */
    private val listTachkilSamt: List<IslamItem>
        private get() {
            val islamItems: MutableList<IslamItem> = ArrayList()
            // Each entry is decoded from the shared short table
            val strings =
                arrayOf(
                    _u6e7u6e5u6e3u6e1.`_ۢۢۦۧ`(encryptedShorts, 301, 1, 1381),
                    _u6dfu6e1u6e5u6e7u6e7.`_ۣۣۡ۠`(encryptedShorts, 302, 1, 802),
                    u6e5u6e4u6e4u6e8.`_ۡۧۡۢ`(encryptedShorts, 303, 1, 2010),
                    UtilsStrings.decode(encryptedShorts, 304, 1, 949),
                    _u6dfu6e6u6dfu6e6u6e5.`_۟۠ۨ۠`(encryptedShorts, 305, 1, 1003),
                    StringDecoderSecond.decode(encryptedShorts, 306, 1, 2347),
                    _u6e1u6e7u6e4u6df.`_ۢ۟ۤ۠`(encryptedShorts, 307, 1, 1603),
                    _u6e0u6e0u6e3u6e4.`_ۢۥۦۧ`(encryptedShorts, 308, 1, 2199),
                    _u6e2u6e8u6e6u6e8.`_۟ۡۦۦۢ`(encryptedShorts, 309, 1, 1193),
                    u6e5u6e7u6e7u6e2.`_ۧۧۥ`(encryptedShorts, 310, 1, 2523),
                    _u6e8u6dfu6e6u6e6.`_ۣۦ۟۟`(encryptedShorts, 311, 1, 1507),
                    _u6dfu6e0u6e3u6e0u6e7.`_ۣۨۨۧ`(encryptedShorts, 312, 1, 1342),
                    u6e5u6e4u6e4u6e8.`_ۡۧۡۢ`(encryptedShorts, 313, 1, 1670),
                    _u6dfu6e4u6e4u6e0u6e2.`_۟ۦۦۤۢ`(encryptedShorts, 314, 1, 1898),
                    _u6dfu6e6u6e3u6e0u6e7.`_۟ۧۥۨۡ`(encryptedShorts, 315, 1, 1492),
                    _u6dfu6e3u6e5u6e8.`_۟ۤۦۥۥ`(encryptedShorts, 316, 1, 2044),
                    _u6e1u6e1u6dfu6e6.`_ۣۢۦ۠`(encryptedShorts, 317, 1, 1017),
                    _u6dfu6e0u6dfu6e2u6e2.`_۟ۡۤۨۦ`(encryptedShorts, 318, 1, 864),
                    u6e6u6e7u6e4u6e4.`_ۣۣۣ۟ۢ`(encryptedShorts, 319, 1, 1665),
                    _u6e2u6e5u6e2u6e8.`_ۧ۟ۤۥ`(encryptedShorts, 320, 1, 1385),
                    u6e5u6e6u6e8u6e1.`_ۨ۠ۦۥ`(encryptedShorts, 321, 1, 2612),
                    _u6e0u6e3u6e5u6e7.`_ۨۤۥۤ`(encryptedShorts, 322, 1, 2322),
                    u6e6u6e3u6e1u6e3.`_ۣ۟ۤۢ`(encryptedShorts, 323, 1, 2793),
                    _u6e4u6dfu6e0u6e6.`_ۣۤ۟ۤ`(encryptedShorts, 324, 1, 1384),
                    _u6e2u6e8u6e2u6e3.`_۟۟ۦۥۢ`(encryptedShorts, 325, 1, 2496),
                    _u6dfu6dfu6e3u6e8u6e0.`_۟۠ۧۨۨ`(encryptedShorts, 326, 1, 2027),
                    _u6dfu6e3u6e8u6e5u6e4.`_ۣۤۢۥ`(encryptedShorts, 327, 1, 2927),
                    CropStringDecoder.decode(encryptedShorts, 328, 1, 2727),
                    CropHexDecoder.decode(encryptedShorts, 329, 1, 2934),
                    _u6e1u6e8u6e1u6e5.`ۦۧۦۥ`(encryptedShorts, 330, 1, 2156),
                    u6e5u6e3u6e4u6e4.`_ۤ۟ۦ۠`(encryptedShorts, 331, 1, 1544),
                    _u6e2u6e5u6e2u6e8.`_ۧ۟ۤۥ`(encryptedShorts, 332, 1, 2555),
                    _u6dfu6e2u6e1u6e7u6e1.`_۟ۡۡۡۦ`(encryptedShorts, 333, 1, 2866),
                    _u6e4u6dfu6e0u6e6.`_ۣۤ۟ۤ`(encryptedShorts, 334, 1, 511),
                    _u6dfu6e1u6e8u6e0u6e3.`_ۧ۟۠ۨ`(encryptedShorts, 335, 1, 3013),
                    _u6dfu6e0u6e7u6e0u6df.`_۟ۥۢۧۥ`(encryptedShorts, 336, 1, 2212),
                    _u6dfu6e7u6e5u6e8u6e7.`_ۣ۟۠ۢ۟`(encryptedShorts, 337, 1, 2235),
                    _u6e8u6dfu6e8u6e4.`_ۣۨۤ`(encryptedShorts, 338, 1, 1579),
                    EntityTextCodec.decode(encryptedShorts, 339, 1, 2337),
                    _u6e1u6e4u6df.`_ۨ۠ۥۤ`(encryptedShorts, 340, 1, 558),
                    MultitouchStringDecoder.decode(encryptedShorts, 341, 1, 1780),
                    _u6dfu6dfu6e6u6e4u6e2.`_۟۟۟۠ۥ`(encryptedShorts, 342, 1, 536),
                    _u6dfu6e2u6e5u6e6u6e4.`_ۣۦۢۥ`(encryptedShorts, 343, 1, 2121),
                    _u6e2u6e5u6e2u6e8.`_ۧ۟ۤۥ`(encryptedShorts, 344, 1, 928),
                    StringDecoderAlt.decode(encryptedShorts, 345, 1, 363),
                    u6e6u6e8u6e7u6df.`_ۣ۟ۤ۠ۢ`(encryptedShorts, 346, 1, 2276),
                    _u6dfu6e2u6e7u6e7.`_ۡۦۨ`(encryptedShorts, 347, 1, 1288),
                    _u6dfu6e3u6e4u6e7u6e7.`_۟ۥ۟۠ۡ`(encryptedShorts, 348, 1, 2133),
                    _u6dfu6e2u6e7u6e4u6e4.`_۟ۦۨ۠ۥ`(encryptedShorts, 349, 1, 656),
                    FontModelConfig.decode(encryptedShorts, 350, 1, 2179),
                    StringDecoderAlt.decode(encryptedShorts, 351, 1, 2886),
                    _u6e7u6e2u6e5u6e1.`_ۡۦ۠ۨ`(encryptedShorts, 352, 1, 953),
                    _u6dfu6e7u6e5u6e8u6e7.`_ۣ۟۠ۢ۟`(encryptedShorts, 353, 1, 3254),
                    _u6e2u6e0u6e7u6e1.`_ۣ۟ۡۧۨ`(encryptedShorts, 354, 1, 2033),
                    _u6e2u6e8.`_۟ۢ۟ۡ`(encryptedShorts, 355, 1, 3189),
                    _u6e8u6e2u6e6u6df.`ۦ۟۠ۥ`(encryptedShorts, 356, 1, 553),
                    _u6e4u6dfu6e0u6e6.`_ۣۤ۟ۤ`(encryptedShorts, 357, 1, 622),
                    _u6e4u6e0u6e2u6e7.`_۟ۡۤۨۡ`(encryptedShorts, 358, 1, 1591),
                    FragmentStrings.decode(encryptedShorts, 359, 1, 2844),
                    HexXorStringHelper.decode(encryptedShorts, 360, 1, 2788),
                    u6e5u6e6u6e4u6e8.`ۦۡۦۥ`(encryptedShorts, 361, 1, 1488)
                )
            // Each name gets its own IslamItem, paired with the same second value. That value is
            // decoded again on every pass of the loop rather than once per list.
            for (item in strings) {
                islamItems.add(
                    IslamItem(
                        item,
                        _u6dfu6e5u6e6u6df.`_۟ۡۤ۟ۡ`(encryptedShorts, 362, 14, 2070)
                    )
                )
            }
            return islamItems
        }

    /**
     * 59 names from indexes 0..58. The shared value reads 16 entries from 59.
     */
    private val listTachkilDesing: List<IslamItem>
        private get() {
            val islamItems: MutableList<IslamItem> = ArrayList()
            val strings = arrayOf(
                _u6e2u6e0u6e7u6e1.`_ۣ۟ۡۧۨ`(encryptedShorts, 0, 1, 2399),
                _u6e0u6e6u6e6u6e7.`_۟ۥۣۣ۟`(encryptedShorts, 1, 1, 2466),
                ViewModelStringDecoder.decode(encryptedShorts, 2, 1, 452),
                _u6dfu6dfu6e0u6e8u6df.`_ۣۣ۟ۡۡ`(encryptedShorts, 3, 1, 1335),
                _u6e8u6e3u6e6u6e0.`_ۨۥۢۥ`(encryptedShorts, 4, 1, 1763),
                u6e6u6e1u6e2u6e4.`_۟۠ۡ۟ۨ`(encryptedShorts, 5, 1, 1261),
                _u6e3u6e8u6e8u6df.`_ۢۢۦۧ`(encryptedShorts, 6, 1, 3171),
                _u6dfu6e2u6dfu6e4.`_ۣ۟ۢۨۢ`(encryptedShorts, 7, 1, 2965),
                u6e6u6e6u6e4u6e4.`_ۣۤۤۥ`(encryptedShorts, 8, 1, 2346),
                _u6dfu6e2u6e5u6e2u6df.`_ۣ۟۠ۤۢ`(encryptedShorts, 9, 1, 1160),
                u6e6u6e5u6e5.`_ۣ۟ۧۥۥ`(encryptedShorts, 10, 1, 1598),
                _u6e0u6e7u6e2u6e6.`ۦۦ۠ۨ`(encryptedShorts, 11, 1, 1982),
                _u6e4u6e1u6e1u6e5.`_ۣ۟ۧۨ۟`(encryptedShorts, 12, 1, 531),
                _u6e8u6e1u6e2u6e8.`_ۣ۟۟ۤ`(encryptedShorts, 13, 1, 1965),
                _u6e2u6e2u6e5u6e1.`_۟۟ۢۨۤ`(encryptedShorts, 14, 1, 1591),
                u6e5u6e7u6e7u6e2.`_ۧۧۥ`(encryptedShorts, 15, 1, 960),
                _u6dfu6e5u6e6u6dfu6e5.`_۟ۦۥۡ`(encryptedShorts, 16, 1, 1813),
                _u6dfu6e1u6e7u6e8u6e5.`_ۣۣ۟۠۠`(encryptedShorts, 17, 1, 1927),
                u6e5u6e6u6e8u6e1.`_ۨ۠ۦۥ`(encryptedShorts, 18, 1, 1009),
                _u6dfu6e1u6e3u6e4u6e0.`_ۣ۟ۢ۠ۤ`(encryptedShorts, 19, 1, 1832),
                _u6dfu6e2u6e4u6e3u6e7.`_ۤۢۢۦ`(encryptedShorts, 20, 1, 1099),
                _u6dfu6e3u6e5u6e6u6df.`_ۧۦۨۤ`(encryptedShorts, 21, 1, 769),
                _u6dfu6e7u6e7u6e5.`_۟ۥۦۤۥ`(encryptedShorts, 22, 1, 1949),
                u6e5u6e3u6e2u6e7.`_ۢۨۤۥ`(encryptedShorts, 23, 1, 2592),
                CommonStringDecoder.decode(encryptedShorts, 24, 1, 2884),
                _u6dfu6e6u6e3u6e6u6e5.`_ۣ۟۠ۤۡ`(encryptedShorts, 25, 1, 2877),
                ModelStringDecoder2.decode(encryptedShorts, 26, 1, 2634),
                _u6dfu6e1u6dfu6e0u6e3.`_۟ۦۣۣ۟`(encryptedShorts, 27, 1, 1323),
                _u6e2u6e2u6e4u6e1.`_ۣ۟ۨۤۥ`(encryptedShorts, 28, 1, 2373),
                _u6dfu6e0u6e1u6df.`ۦۣۢۢ`(encryptedShorts, 29, 1, 1329),
                _u6e0u6e7u6e2u6e6.`ۦۦ۠ۨ`(encryptedShorts, 30, 1, 3270),
                _u6e7u6e0u6e3u6e4.`_ۣ۟ۤ۟۟`(encryptedShorts, 31, 1, 755),
                u6e6u6e8u6e7u6df.`_ۣ۟ۤ۠ۢ`(encryptedShorts, 32, 1, 2755),
                _u6e3u6e7u6e6.`_۟ۢۥۤۤ`(encryptedShorts, 33, 1, 2818),
                _u6e3u6e0u6e8.`_۟ۢ۠۠۠`(encryptedShorts, 34, 1, 788),
                _u6e2u6e6u6e5u6e0.`_ۣۥۤۦ`(encryptedShorts, 35, 1, 2603),
                _u6dfu6e1u6e4u6e4u6e2.`_۟ۧ۟۠۠`(encryptedShorts, 36, 1, 2735),
                _u6dfu6e5u6e6u6dfu6e5.`_۟ۦۥۡ`(encryptedShorts, 37, 1, 1924),
                _u6dfu6dfu6dfu6e4u6e2.`_۟ۧۢ۠ۥ`(encryptedShorts, 38, 1, 3081),
                u6e5u6dfu6e4u6e6.`_۟۟۟ۧۥ`(encryptedShorts, 39, 1, 1835),
                WidgetHexXorDecoder.decode(encryptedShorts, 40, 1, 804),
                _u6dfu6e0u6e0u6e4u6e6.`_۟ۦۥ۠ۤ`(encryptedShorts, 41, 1, 2591),
                _u6dfu6e0u6e6u6e3u6e1.`ۥۦۣۡ`(encryptedShorts, 42, 1, 1052),
                _u6e3u6e7u6e0u6e2.`_ۨۤۥۤ`(encryptedShorts, 43, 1, 1671),
                EncodedStringDecoderModel.decode(encryptedShorts, 44, 1, 2232),
                _u6dfu6e3u6e4u6e7u6e7.`_۟ۥ۟۠ۡ`(encryptedShorts, 45, 1, 471),
                _u6e1u6e6u6e5u6e6.`_ۣ۟۠ۤۢ`(encryptedShorts, 46, 1, 731),
                _u6e8u6e2u6e6u6df.`ۦ۟۠ۥ`(encryptedShorts, 47, 1, 1981),
                _u6dfu6e7u6e6u6e8u6e1.`_ۢۤۤۦ`(encryptedShorts, 48, 1, 1952),
                u6e5u6e7u6e7u6e2.`_ۧۧۥ`(encryptedShorts, 49, 1, 1891),
                _u6dfu6e7u6e3u6e0.`_ۣۢۦۤ`(encryptedShorts, 50, 1, 2379),
                EntityXorCodec.decode(encryptedShorts, 51, 1, 1726),
                _u6dfu6dfu6e0u6e5u6e6.`_ۣۡۨۥ`(encryptedShorts, 52, 1, 1263),
                _u6e2u6e8.`_۟ۢ۟ۡ`(encryptedShorts, 53, 1, 3052),
                _u6e8u6dfu6e6u6e6.`_ۣۦ۟۟`(encryptedShorts, 54, 1, 1840),
                _u6dfu6e1u6dfu6e8u6e6.`_ۨۦۥۧ`(encryptedShorts, 55, 1, 2432),
                _u6dfu6e2u6e5u6e2u6df.`_ۣ۟۠ۤۢ`(encryptedShorts, 56, 1, 3166),
                XorStringCodecA.decode(encryptedShorts, 57, 1, 2147),
                _u6e3u6e0u6e4u6e1.`_ۣ۟ۨۥۧ`(encryptedShorts, 58, 1, 1463)
            )
            for (item in strings) {
                islamItems.add(
                    IslamItem(
                        item,
                        _u6e1u6e1u6e6u6e4.`_ۣ۟۠ۢۦ`(encryptedShorts, 59, 16, 846)
                    )
                )
            }
            return islamItems
        }

    /**
     * 60 names from indexes 376..435. The shared value reads 16 entries from 436. This list is
     * shown as the first section.
     */
    private val listTachkilTholoth: List<IslamItem>
        private get() {
            val islamItems: MutableList<IslamItem> = ArrayList()
            val strings =
                arrayOf(
                    _u6dfu6e1u6e8u6e0u6e3.`_ۧ۟۠ۨ`(encryptedShorts, 376, 1, 1561),
                    _u6dfu6e0u6e0u6e1.`_۟۠ۧۢۧ`(encryptedShorts, 377, 1, 2955),
                    _u6e1u6e5u6e6u6e2.`_ۧۡۨۨ`(encryptedShorts, 378, 1, 969),
                    u6e6u6e3u6e1u6e3.`_ۣ۟ۤۢ`(encryptedShorts, 379, 1, 2011),
                    u6e6u6e5u6e3u6e2.`_۟۠۠ۥ۠`(encryptedShorts, 380, 1, 2043),
                    _u6dfu6e6u6e8u6dfu6e2.`_ۨۡۨ`(encryptedShorts, 381, 1, 1312),
                    _u6e0u6e4u6e4u6e3.`_۟ۡۦۡۥ`(encryptedShorts, 382, 1, 2087),
                    kotlin.jvm.functions._u6e3u6e8u6e8u6df.`_۟ۥۡۤۥ`(encryptedShorts, 383, 1, 1358),
                    _u6dfu6e7u6e4u6e0.`_۟ۥۣۡ۠`(encryptedShorts, 384, 1, 1473),
                    u6e6u6e8u6dfu6e8.`_ۣۣ۟ۡ`(encryptedShorts, 385, 1, 2237),
                    XorStringCodecD.decode(encryptedShorts, 386, 1, 2515),
                    _u6dfu6e2u6e8u6e5u6e0.`_ۣ۟ۡۧۧ`(encryptedShorts, 387, 1, 1922),
                    _u6dfu6e3u6e5u6e8.`_۟ۤۦۥۥ`(encryptedShorts, 388, 1, 445),
                    _u6dfu6e7u6e2u6e5u6e7.`_ۣۣ۟ۧۡ`(encryptedShorts, 389, 1, 957),
                    _u6dfu6e5u6e6u6e5.`_ۣ۟۠۟ۨ`(encryptedShorts, 390, 1, 608),
                    _u6dfu6e7u6e4u6e2u6e3.`_ۣۤۡۦ`(encryptedShorts, 391, 1, 2305),
                    _u6e7u6e2u6e5u6e1.`_ۡۦ۠ۨ`(encryptedShorts, 392, 1, 675),
                    _u6dfu6e0u6e6u6e5.`ۥ۠ۧۤ`(encryptedShorts, 393, 1, 2074),
                    _u6dfu6e7u6e8u6e4.`_۟ۧۧۤۧ`(encryptedShorts, 394, 1, 1866),
                    _u6e8u6e2u6e5u6e8.`_ۣ۟ۢۨۨ`(encryptedShorts, 395, 1, 2288),
                    CropHexDecoder.decode(encryptedShorts, 396, 1, 1982),
                    u6e5u6e7u6e3u6e0.`_۟۟ۦۤ۟`(encryptedShorts, 397, 1, 1329),
                    kotlin.jvm.functions._u6e3u6e8u6e8u6df.`_۟ۥۡۤۥ`(encryptedShorts, 398, 1, 2280),
                    ColorViewStrings3.decode(encryptedShorts, 399, 1, 1040),
                    CommonStringDecoder.decode(encryptedShorts, 400, 1, 2799),
                    XorHexStringDecoder.decode(encryptedShorts, 401, 1, 1383),
                    _u6dfu6e6u6dfu6e0u6e5.`_۟ۢ۟ۦۥ`(encryptedShorts, 402, 1, 2273),
                    _u6dfu6e7u6e3u6e3u6e2.`_۟ۦۣۨۦ`(encryptedShorts, 403, 1, 3221),
                    EntityHexCodec.decode(encryptedShorts, 404, 1, 825),
                    _u6dfu6dfu6e7u6e2u6df.`_ۨۥ۠ۡ`(encryptedShorts, 405, 1, 2367),
                    _u6e2u6e2u6e4u6e1.`_ۣ۟ۨۤۥ`(encryptedShorts, 406, 1, 2742),
                    _u6dfu6e7u6e5u6e5u6e1.`_ۢۥۧۢ`(encryptedShorts, 407, 1, 3102),
                    _u6e2u6dfu6e1u6e4.`_ۣۡۨ`(encryptedShorts, 408, 1, 2389),
                    _u6dfu6e3u6e4u6e7u6e7.`_۟ۥ۟۠ۡ`(encryptedShorts, 409, 1, 3097),
                    _u6dfu6e2u6e7u6dfu6e5.`_۟ۡۥۨ۠`(encryptedShorts, 410, 1, 863),
                    ModelStringDecoder2.decode(encryptedShorts, 411, 1, 2003),
                    _u6dfu6e7u6e5u6e2u6e5.`_۟ۡۧۡ`(encryptedShorts, 412, 1, 595),
                    u6e5u6e6u6e4u6e8.`ۦۡۦۥ`(encryptedShorts, 413, 1, 2516),
                    _u6e3u6e5u6dfu6e0.`_ۢۢۦۦ`(encryptedShorts, 414, 1, 3146),
                    StringDecoder.decode(encryptedShorts, 415, 1, 1794),
                    _u6dfu6e6u6e1u6e6u6e6.`_ۨۡۢۧ`(encryptedShorts, 416, 1, 1428),
                    _u6dfu6e2u6e2u6e0u6e4.`_۟۠ۦۤۧ`(encryptedShorts, 417, 1, 2931),
                    _u6dfu6e5u6e3u6e0u6e3.`_ۣۦۡ۟`(encryptedShorts, 418, 1, 1545),
                    u6e6u6e5u6e0u6e3.`ۥۧۧۡ`(encryptedShorts, 419, 1, 1531),
                    u6e6u6e5u6e3u6e2.`_۟۠۠ۥ۠`(encryptedShorts, 420, 1, 891),
                    _u6e8u6e7u6e0u6e0.`ۦ۠ۢۡ`(encryptedShorts, 421, 1, 1753),
                    _u6e0u6e7u6e2u6e6.`ۦۦ۠ۨ`(encryptedShorts, 422, 1, 753),
                    XorStringCodecB.decode(encryptedShorts, 423, 1, 771),
                    XorStringDecoder.decode(encryptedShorts, 424, 1, 1618),
                    _u6dfu6e2u6e8u6e8u6e1.`_ۣ۟ۡۡۨ`(encryptedShorts, 425, 1, 1188),
                    HexXorDecoder.decode(encryptedShorts, 426, 1, 2201),
                    _u6dfu6dfu6e0u6e6u6e2.`_ۣۤ۠ۡ`(encryptedShorts, 427, 1, 2108),
                    _u6e0u6e0u6e1u6df.`_۟ۥۣۨ۟`(encryptedShorts, 428, 1, 1092),
                    _u6dfu6e0u6e6u6e3u6e1.`ۥۦۣۡ`(encryptedShorts, 429, 1, 1221),
                    RoundVideoStrings.decode(encryptedShorts, 430, 1, 1132),
                    ModelStringDecoder2.decode(encryptedShorts, 431, 1, 1382),
                    XorStringCodecC.decode(encryptedShorts, 432, 1, 2952),
                    _u6e8u6e0u6dfu6e3.`_۟۠ۥۤۨ`(encryptedShorts, 433, 1, 1451),
                    _u6dfu6dfu6dfu6e1u6e4.`_۟ۡ۟ۥۡ`(encryptedShorts, 434, 1, 1122),
                    _u6dfu6e2u6e7u6e4u6e4.`_۟ۦۨ۠ۥ`(encryptedShorts, 435, 1, 1791)
                )
            for (item in strings) {
                islamItems.add(
                    IslamItem(
                        item,
                        _u6dfu6e1u6dfu6e0u6e3.`_۟ۦۣۣ۟`(encryptedShorts, 436, 16, 2900)
                    )
                )
            }
            return islamItems
        }

    /**
     * 61 names from indexes 151..211. The shared value reads 15 entries from 212.
     */
    private val listTachkilNaka: List<IslamItem>
        private get() {
            val islamItems: MutableList<IslamItem> = ArrayList()
            val strings =
                arrayOf(
                    _u6dfu6e7u6e8u6e4.`_۟ۧۧۤۧ`(encryptedShorts, 151, 1, 3147),
                    u6e5u6e0u6e4u6e5.`_ۣ۠ۡۨ`(encryptedShorts, 152, 1, 3034),
                    u6e5u6e8u6e8u6e3.`_۟ۦ۟۟ۦ`(encryptedShorts, 153, 1, 1567),
                    u6e6u6e8u6dfu6e8.`_ۣۣ۟ۡ`(encryptedShorts, 154, 1, 3220),
                    _u6e3u6e1u6e6u6df.`ۦ۠ۦ۠`(encryptedShorts, 155, 1, 2031),
                    u6e6u6e5u6e6u6e7.`_۟۠۠۠ۡ`(encryptedShorts, 156, 1, 1965),
                    _u6e2u6e6u6e5u6e0.`_ۣۥۤۦ`(encryptedShorts, 157, 1, 987),
                    u6e6u6e5u6e5.`_ۣ۟ۧۥۥ`(encryptedShorts, 158, 1, 3118),
                    TextDecoder.decode(encryptedShorts, 159, 1, 1434),
                    _u6dfu6e0u6e7u6e0u6df.`_۟ۥۢۧۥ`(encryptedShorts, 160, 1, 1675),
                    _u6dfu6e4u6e1u6e3.`_۠ۦ۟۟`(encryptedShorts, 161, 1, 2000),
                    _u6dfu6e2u6e4u6e3u6e7.`_ۤۢۢۦ`(encryptedShorts, 162, 1, 1467),
                    ColorViewStrings3.decode(encryptedShorts, 163, 1, 1109),
                    _u6dfu6e7u6e3u6e0.`_ۣۢۦۤ`(encryptedShorts, 164, 1, 2269),
                    _u6e1u6e8u6e4u6e5.`_ۡۡۡ`(encryptedShorts, 165, 1, 1817),
                    StringDecoder.decode(encryptedShorts, 166, 1, 3166),
                    EntityHexCodec.decode(encryptedShorts, 167, 1, 2479),
                    u6e6u6e7u6e4u6e4.`_ۣۣۣ۟ۢ`(encryptedShorts, 168, 1, 576),
                    _u6dfu6e3u6e3u6e1u6e2.`_۟ۤۥۤۨ`(encryptedShorts, 169, 1, 2032),
                    _u6e3u6e5u6dfu6e0.`_ۢۢۦۦ`(encryptedShorts, 170, 1, 2703),
                    _u6e4u6dfu6e0u6e6.`_ۣۤ۟ۤ`(encryptedShorts, 171, 1, 488),
                    _u6dfu6e1u6e5u6e7u6e7.`_ۣۣۡ۠`(encryptedShorts, 172, 1, 1360),
                    _u6dfu6e0u6e7u6e1u6e4.`_۟ۥۢۧۤ`(encryptedShorts, 173, 1, 2869),
                    EncodedStringDecoderModelAlt.decode(encryptedShorts, 174, 1, 3097),
                    _u6e7u6e5u6e0u6e6.`_ۣۥۣۡ`(encryptedShorts, 175, 1, 1605),
                    _u6dfu6e5u6e4u6e8u6e2.`_۟ۥۣۢ۠`(encryptedShorts, 176, 1, 1368),
                    _u6e0u6e6u6e6u6e7.`_۟ۥۣۣ۟`(encryptedShorts, 177, 1, 2678),
                    _u6e1u6e7u6e4u6df.`_ۢ۟ۤ۠`(encryptedShorts, 178, 1, 2353),
                    _u6dfu6e0u6e5u6e8u6e6.`_۟ۦۣۢۨ`(encryptedShorts, 179, 1, 2440),
                    _u6e8u6e2u6e6u6df.`ۦ۟۠ۥ`(encryptedShorts, 180, 1, 1570),
                    _u6e1u6e4u6e2u6e6.`_ۣۥۥ۠`(encryptedShorts, 181, 1, 2027),
                    _u6e2u6e4u6dfu6e3.`_ۣ۟ۨ۠ۨ`(encryptedShorts, 182, 1, 2297),
                    _u6e4u6e1u6e8u6e1.`_۟ۦۤۧۤ`(encryptedShorts, 183, 1, 2761),
                    _u6e0u6e0u6e1u6df.`_۟ۥۣۨ۟`(encryptedShorts, 184, 1, 683),
                    TextDecoder.decode(encryptedShorts, 185, 1, 1913),
                    HexXorDecoder.decode(encryptedShorts, 186, 1, 1373),
                    _u6dfu6e6u6e3u6e0u6e7.`_۟ۧۥۨۡ`(encryptedShorts, 187, 1, 1081),
                    u6e6u6e3u6e1u6e3.`_ۣ۟ۤۢ`(encryptedShorts, 188, 1, 762),
                    _u6e4u6e4u6e8u6df.`_ۣۨۤ`(encryptedShorts, 189, 1, 1751),
                    XorStringDecoderV2.decode(encryptedShorts, 190, 1, 2330),
                    _u6dfu6e3u6e7u6e2u6df.`_۟۟ۢۨۤ`(encryptedShorts, 191, 1, 2771),
                    _u6dfu6dfu6e4u6e3u6e3.`_ۡۤۧ۠`(encryptedShorts, 192, 1, 2402),
                    _u6dfu6e0u6e2u6df.`_ۧۤۥ۟`(encryptedShorts, 193, 1, 2997),
                    u6e6u6e5u6e0u6e3.`ۥۧۧۡ`(encryptedShorts, 194, 1, 2181),
                    ColorViewStrings2.decode(encryptedShorts, 195, 1, 902),
                    _u6e2u6e7u6e5u6e2.`_ۣ۟ۢۦۦ`(encryptedShorts, 196, 1, 584),
                    _u6dfu6e5u6e3u6e0u6e3.`_ۣۦۡ۟`(encryptedShorts, 197, 1, 729),
                    _u6e4u6dfu6e8u6e3.`_۟ۤۡۦۦ`(encryptedShorts, 198, 1, 1021),
                    _u6dfu6e4u6e4u6dfu6e0.`_ۣۤۦۤ`(encryptedShorts, 199, 1, 3212),
                    _u6e4u6e0u6e2u6e7.`_۟ۡۤۨۡ`(encryptedShorts, 200, 1, 1541),
                    u6e5u6e4u6e1u6df.`ۥۦۨ`(encryptedShorts, 201, 1, 2910),
                    _u6dfu6e5u6e8u6e1u6e8.`_۠ۦۢ۠`(encryptedShorts, 202, 1, 2583),
                    _u6dfu6e7u6e5u6e8u6e7.`_ۣ۟۠ۢ۟`(encryptedShorts, 203, 1, 1779),
                    _u6dfu6e1u6e7u6e8u6e5.`_ۣۣ۟۠۠`(encryptedShorts, 204, 1, 1748),
                    u6e5u6e6u6e8u6e1.`_ۨ۠ۦۥ`(encryptedShorts, 205, 1, 1065),
                    u6e6u6e6u6dfu6e4.`_۟ۦ۠ۡۨ`(encryptedShorts, 206, 1, 2169),
                    _u6dfu6e7u6e4u6e2u6e8.`_ۡ۠ۤۧ`(encryptedShorts, 207, 1, 3002),
                    _u6e2u6e0u6e6u6e8.`_ۢۥۦ۟`(encryptedShorts, 208, 1, 1292),
                    _u6dfu6dfu6e3u6e1u6e7.`_ۣ۟ۢۢۧ`(encryptedShorts, 209, 1, 548),
                    _u6e8u6e5u6e4u6e5.`_۟ۦ۟ۦۥ`(encryptedShorts, 210, 1, 1393),
                    _u6dfu6e4u6dfu6e4u6e3.`_۟ۦۣۡۨ`(encryptedShorts, 211, 1, 1568)
                )
            for (item in strings) {
                islamItems.add(
                    IslamItem(
                        item,
                        _u6dfu6e6u6e8u6e1u6e0.`_ۣ۟ۦۦۧ`(encryptedShorts, 212, 15, 1137)
                    )
                )
            }
            return islamItems
        }

    /**
     * 61 names from indexes 75..135. The shared value reads 15 entries from 136.
     */
    private val listTachkilKolk: List<IslamItem>
        private get() {
            val islamItems: MutableList<IslamItem> = ArrayList()
            val strings =
                arrayOf(
                    _u6dfu6e5u6e3u6e6u6e5.`_ۣ۟ۡۤۡ`(encryptedShorts, 75, 1, 1699),
                    _u6e7u6e5u6e0u6e6.`_ۣۥۣۡ`(encryptedShorts, 76, 1, 1542),
                    _u6e4u6e3u6e1u6e2.`_۠ۡۧ۠`(encryptedShorts, 77, 1, 1544),
                    FontModelConfig.decode(encryptedShorts, 78, 1, 1280),
                    _u6dfu6e5u6e6u6dfu6e5.`_۟ۦۥۡ`(encryptedShorts, 79, 1, 1306),
                    _u6dfu6dfu6e3u6e4.`_۟ۤۡۦۡ`(encryptedShorts, 80, 1, 602),
                    _u6dfu6e5u6e3u6e6u6e5.`_ۣ۟ۡۤۡ`(encryptedShorts, 81, 1, 2723),
                    _u6dfu6e3u6dfu6e1u6e1.`_۟ۦۡ۠ۧ`(encryptedShorts, 82, 1, 3118),
                    _u6dfu6dfu6e2u6e1u6e7.`_ۣ۟ۤ۠ۢ`(encryptedShorts, 83, 1, 3003),
                    _u6dfu6dfu6e0u6dfu6e7.`_۟ۡۧ۠`(encryptedShorts, 84, 1, 1923),
                    _u6dfu6e0u6e6u6e2u6e4.`_۟ۦۡۧ۟`(encryptedShorts, 85, 1, 3228),
                    _u6dfu6dfu6e6u6e4u6e2.`_۟۟۟۠ۥ`(encryptedShorts, 86, 1, 2585),
                    u6e6u6e2u6e8u6df.`_ۨ۠ۡ۠`(encryptedShorts, 87, 1, 1113),
                    _u6dfu6e2u6e1u6e7u6e1.`_۟ۡۡۡۦ`(encryptedShorts, 88, 1, 2123),
                    _u6dfu6e7u6e7u6e7u6e0.`_ۣۣ۟ۡ۟`(encryptedShorts, 89, 1, 448),
                    _u6e3u6e4u6e5u6e1.`ۦ۠۟ۨ`(encryptedShorts, 90, 1, 441),
                    _u6dfu6e6u6e3u6e0u6e7.`_۟ۧۥۨۡ`(encryptedShorts, 91, 1, 2938),
                    _u6dfu6e2u6e8u6e8u6e1.`_ۣ۟ۡۡۨ`(encryptedShorts, 92, 1, 2177),
                    ColorViewStrings.decode(encryptedShorts, 93, 1, 2610),
                    _u6dfu6e4u6e2u6e5u6e2.`_۟ۧۥۤ۠`(encryptedShorts, 94, 1, 1114),
                    _u6dfu6e2u6e8u6e8u6e1.`_ۣ۟ۡۡۨ`(encryptedShorts, 95, 1, 2160),
                    _u6e0u6e0u6e1u6df.`_۟ۥۣۨ۟`(encryptedShorts, 96, 1, 639),
                    _u6dfu6e3u6e3u6e1u6e2.`_۟ۤۥۤۨ`(encryptedShorts, 97, 1, 1789),
                    u6e5u6e3u6e2u6e7.`_ۢۨۤۥ`(encryptedShorts, 98, 1, 2027),
                    _u6dfu6e3u6e4u6e6u6e1.`_۟ۢۡۥۤ`(encryptedShorts, 99, 1, 967),
                    _u6dfu6dfu6e3u6e4.`_۟ۤۡۦۡ`(encryptedShorts, 100, 1, 2409),
                    _u6dfu6e1u6e0u6e7u6df.`_۟ۦۧ۠ۨ`(encryptedShorts, 101, 1, 1988),
                    _u6e2u6e4u6dfu6e3.`_ۣ۟ۨ۠ۨ`(encryptedShorts, 102, 1, 2474),
                    ColorViewStrings.decode(encryptedShorts, 103, 1, 2503),
                    _u6e4u6e3u6df.`_ۣ۟ۧ۠ۧ`(encryptedShorts, 104, 1, 3165),
                    XorStringDecoder.decode(encryptedShorts, 105, 1, 2354),
                    _u6e4u6e3u6e1u6e2.`_۠ۡۧ۠`(encryptedShorts, 106, 1, 595),
                    u6e5u6e5u6e5u6e3.`_۟ۦۣۧ`(encryptedShorts, 107, 1, 2481),
                    _u6dfu6e7u6e4u6e7u6e8.`_۟ۤ۠ۤ۠`(encryptedShorts, 108, 1, 2231),
                    _u6dfu6e0u6e0u6e1.`_۟۠ۧۢۧ`(encryptedShorts, 109, 1, 1479),
                    _u6e8u6e3u6e7u6e8.`_۠ۦۦۥ`(encryptedShorts, 110, 1, 3046),
                    _u6e0u6e6u6e6u6e7.`_۟ۥۣۣ۟`(encryptedShorts, 111, 1, 2392),
                    _u6dfu6e6u6e5u6e1.`_۟ۥۤۧۥ`(encryptedShorts, 112, 1, 1714),
                    _u6dfu6e2u6e5u6e2u6df.`_ۣ۟۠ۤۢ`(encryptedShorts, 113, 1, 2931),
                    _u6e7u6e2u6e5u6e1.`_ۡۦ۠ۨ`(encryptedShorts, 114, 1, 1143),
                    _u6dfu6e2u6e3u6e7u6e5.`_ۧۦۧۤ`(encryptedShorts, 115, 1, 2429),
                    _u6dfu6e3u6e7u6e2u6df.`_۟۟ۢۨۤ`(encryptedShorts, 116, 1, 2027),
                    FragmentStrings3.decode(encryptedShorts, 117, 1, 490),
                    u6e6u6e3u6e7u6e8.`_ۣۦۨۨ`(encryptedShorts, 118, 1, 2314),
                    CommonStringDecoder.decode(encryptedShorts, 119, 1, 2147),
                    _u6dfu6e3u6e7u6e2u6df.`_۟۟ۢۨۤ`(encryptedShorts, 120, 1, 1860),
                    _u6dfu6e0u6e7u6e0u6df.`_۟ۥۢۧۥ`(encryptedShorts, 121, 1, 1697),
                    _u6dfu6e1u6dfu6e8u6e6.`_ۨۦۥۧ`(encryptedShorts, 122, 1, 655),
                    BroadcastStringDecoder.decode(encryptedShorts, 123, 1, 1013),
                    u6e6u6e6u6e4u6e4.`_ۣۤۤۥ`(encryptedShorts, 124, 1, 2777),
                    _u6dfu6e5u6e8u6e7u6e1.`_۟ۦۣۤۦ`(encryptedShorts, 125, 1, 1856),
                    EncodedStringDecoderModelAlt.decode(encryptedShorts, 126, 1, 1987),
                    EntityXorCodec.decode(encryptedShorts, 127, 1, 1242),
                    _u6dfu6e1u6dfu6e8u6e6.`_ۨۦۥۧ`(encryptedShorts, 128, 1, 2312),
                    _u6e8u6e5u6e2u6e8.`_۟ۤۨۨۨ`(encryptedShorts, 129, 1, 1799),
                    _u6e4u6e1u6e5.`_ۣۣ۟۟ۨ`(encryptedShorts, 130, 1, 1444),
                    _u6dfu6e3u6e8u6e7u6e5.`ۦۧۡ۟`(encryptedShorts, 131, 1, 2077),
                    _u6e7u6e6u6e7u6e1.`_۠ۦۣۦ`(encryptedShorts, 132, 1, 2813),
                    _u6dfu6e3u6dfu6e1u6e1.`_۟ۦۡ۠ۧ`(encryptedShorts, 133, 1, 1278),
                    _u6dfu6e2u6e8u6e5u6e0.`_ۣ۟ۡۧۧ`(encryptedShorts, 134, 1, 2638),
                    _u6e1u6e4u6e6u6e8.`_۟ۦۡۨ۠`(encryptedShorts, 135, 1, 727)
                )
            for (item in strings) {
                islamItems.add(
                    IslamItem(
                        item,
                        u6e5u6e4u6e1u6df.`ۥۦۨ`(encryptedShorts, 136, 15, 507)
                    )
                )
            }
            return islamItems
        }

    /**
     * 61 names from indexes 227..287. The shared value reads 13 entries from 288.
     */
    private val listTachkilNew: List<IslamItem>
        private get() {
            val islamItems: MutableList<IslamItem> = ArrayList()
            val strings =
                arrayOf(
                    EncodedStringDecoderModelAlt.decode(encryptedShorts, 227, 1, 2057),
                    _u6e2u6e7u6e5u6e2.`_ۣ۟ۢۦۦ`(encryptedShorts, 228, 1, 2680),
                    _u6e4u6e3u6df.`_ۣ۟ۧ۠ۧ`(encryptedShorts, 229, 1, 1367),
                    u6e6u6e8u6dfu6e8.`_ۣۣ۟ۡ`(encryptedShorts, 230, 1, 2115),
                    _u6dfu6e1u6e5u6e7u6e0.`_ۤۧۥۣ`(encryptedShorts, 231, 1, 2983),
                    _u6e4u6e1u6e1u6e5.`_ۣ۟ۧۨ۟`(encryptedShorts, 232, 1, 1033),
                    _u6e2u6e5u6e2u6e8.`_ۧ۟ۤۥ`(encryptedShorts, 233, 1, 2266),
                    _u6dfu6dfu6e4u6e3u6e3.`_ۡۤۧ۠`(encryptedShorts, 234, 1, 2344),
                    _u6dfu6e2u6e5u6e6u6e4.`_ۣۦۢۥ`(encryptedShorts, 235, 1, 1702),
                    XorStringCodecE.decode(encryptedShorts, 236, 1, 2262),
                    _u6e4u6e3u6df.`_ۣ۟ۧ۠ۧ`(encryptedShorts, 237, 1, 2849),
                    _u6dfu6e0u6e7u6e1u6e4.`_۟ۥۢۧۤ`(encryptedShorts, 238, 1, 1671),
                    _u6e2u6e0u6e8u6e4.`_۟۟ۦۥۦ`(encryptedShorts, 239, 1, 1964),
                    _u6e8u6e1u6e2u6e8.`_ۣ۟۟ۤ`(encryptedShorts, 240, 1, 2923),
                    _u6dfu6e7u6e1u6e5u6e6.`_۟ۧ۟۟۠`(encryptedShorts, 241, 1, 649),
                    _u6e7u6dfu6e0.`ۦۣ۠ۧ`(encryptedShorts, 242, 1, 328),
                    _u6dfu6e2u6e7u6e4u6e4.`_۟ۦۨ۠ۥ`(encryptedShorts, 243, 1, 1021),
                    XorStringCodecD.decode(encryptedShorts, 244, 1, 1083),
                    _u6e0u6e0u6e3u6e4.`_ۢۥۦۧ`(encryptedShorts, 245, 1, 1716),
                    HexXorStringHelper.decode(encryptedShorts, 246, 1, 989),
                    _u6e3u6e7u6e1.`_ۣ۟۟ۧ۟`(encryptedShorts, 247, 1, 1614),
                    _u6e2u6e2u6e5u6e1.`_۟۟ۢۨۤ`(encryptedShorts, 248, 1, 1843),
                    _u6dfu6dfu6e2u6e3u6e0.`_ۣۣ۟ۨ۠`(encryptedShorts, 249, 1, 2231),
                    MultitouchStrings.decode(encryptedShorts, 250, 1, 1353),
                    _u6dfu6dfu6e3u6e8u6e0.`_۟۠ۧۨۨ`(encryptedShorts, 251, 1, 1869),
                    CommonStringDecoder.decode(encryptedShorts, 252, 1, 3020),
                    _u6dfu6e2u6e7u6e7.`_ۡۦۨ`(encryptedShorts, 253, 1, 1662),
                    _u6dfu6dfu6e0u6e8u6df.`_ۣۣ۟ۡۡ`(encryptedShorts, 254, 1, 2733),
                    kotlin.jvm.functions._u6e3u6e8u6e8u6df.`_۟ۥۡۤۥ`(encryptedShorts, 255, 1, 1776),
                    _u6dfu6e7u6e4u6e7u6e8.`_۟ۤ۠ۤ۠`(encryptedShorts, 256, 1, 2690),
                    QuranModelStringDecoder.decode(encryptedShorts, 257, 1, 2434),
                    kotlinx.coroutines.debug.internal._u6dfu6e2u6e7u6e7.`_۠ۥۦۨ`(encryptedShorts, 258, 1, 2102),
                    BorderStringDecoder.decode(encryptedShorts, 259, 1, 2575),
                    _u6e7u6e4u6e8u6e5.`_۟ۧۢ۟ۤ`(encryptedShorts, 260, 1, 1273),
                    _u6dfu6e7u6e5u6e5u6e1.`_ۢۥۧۢ`(encryptedShorts, 261, 1, 2114),
                    _u6e1u6e1u6e3u6e8.`_۟ۤ۠ۦۤ`(encryptedShorts, 262, 1, 452),
                    _u6dfu6e7u6e2u6e5u6e7.`_ۣۣ۟ۧۡ`(encryptedShorts, 263, 1, 2784),
                    u6e5u6e8u6e4u6e2.`_۟ۤۦ۟ۨ`(encryptedShorts, 264, 1, 1354),
                    MultitouchStringDecoder.decode(encryptedShorts, 265, 1, 2416),
                    _u6e8u6dfu6e8u6e4.`_ۣۨۤ`(encryptedShorts, 266, 1, 2394),
                    HexXorStringHelper.decode(encryptedShorts, 267, 1, 443),
                    u6e6u6e1u6e1u6e7.`_۟ۧ۟۟۠`(encryptedShorts, 268, 1, 1770),
                    InterfaceTextDecoder.decode(encryptedShorts, 269, 1, 3100),
                    _u6dfu6e7u6e5u6e2u6e5.`_۟ۡۧۡ`(encryptedShorts, 270, 1, 327),
                    _u6dfu6e4u6e0u6e5u6df.`_۟ۡۤ۠ۨ`(encryptedShorts, 271, 1, 2031),
                    _u6dfu6e1u6e4u6e4u6e2.`_۟ۧ۟۠۠`(encryptedShorts, 272, 1, 2010),
                    _u6e4u6dfu6e0u6e6.`_ۣۤ۟ۤ`(encryptedShorts, 273, 1, 885),
                    _u6e1u6dfu6e4u6e5.`_ۤ۟ۥ۠`(encryptedShorts, 274, 1, 1824),
                    u6e5u6e6u6e4u6e8.`ۦۡۦۥ`(encryptedShorts, 275, 1, 1369),
                    ModelStringDecoder.decode(encryptedShorts, 276, 1, 1755),
                    _u6e2u6dfu6dfu6e0.`_۟ۤۨۧ۟`(encryptedShorts, 277, 1, 3202),
                    kotlinx.coroutines.debug.internal._u6dfu6e2u6e7u6e7.`_۠ۥۦۨ`(encryptedShorts, 278, 1, 802),
                    _u6dfu6e2u6e8u6e0u6e5.`_۟ۡۡ۟ۧ`(encryptedShorts, 279, 1, 1259),
                    _u6dfu6e4u6e0u6e2u6e8.`ۥ۟۠ۨ`(encryptedShorts, 280, 1, 466),
                    _u6e4u6e6u6dfu6e5.`_ۡ۠ۤۨ`(encryptedShorts, 281, 1, 1938),
                    _u6dfu6dfu6e6u6e6u6e2.`_ۣۨۦۡ`(encryptedShorts, 282, 1, 1548),
                    _u6e1u6e7u6e4u6df.`_ۢ۟ۤ۠`(encryptedShorts, 283, 1, 3087),
                    _u6dfu6e5u6e5u6e2u6df.`_ۤ۟ۡ۠`(encryptedShorts, 284, 1, 695),
                    _u6dfu6e2u6e5u6e8u6e4.`_ۣ۟۟۠`(encryptedShorts, 285, 1, 1221),
                    _u6e7u6e8u6e1.`_۠ۤۥ`(encryptedShorts, 286, 1, 679),
                    u6e5u6e0u6e5.`ۦۣۧۥ`(encryptedShorts, 287, 1, 1173)
                )
            for (item in strings) {
                islamItems.add(
                    IslamItem(
                        item,
                        _u6dfu6e4u6e0u6e5u6df.`_۟ۡۤ۠ۨ`(encryptedShorts, 288, 13, 2285)
                    )
                )
            }
            return islamItems
        }

    override fun onDestroyView() {
        // Clearing the singleton means the next getInstance builds a new fragment with the
        // caller's current callbacks, instead of returning this one.
        instance = null
        iOuterCallback = null
        linearLayoutManager = null
        iIslamCallback = null
        if (outerRvImage != null) {
            outerRvImage!!.clear()
            outerRvImage = null
        }
        if (recyclerView != null) {
            // Detaching the adapter lets the RecyclerView release the view holders it has bound
            // before the reference is dropped.
            recyclerView!!.setAdapter(null)
            recyclerView = null
        }
        // clearMemory empties Glide's memory cache for the whole app, not only this screen, and it
        // must run on the main thread, which onDestroyView does. context is non-null here because
        // onDestroyView runs before the fragment detaches.
        Glide.get(context!!).clearMemory()
        super.onDestroyView()
    }


    companion object {
        /**
         * Exposed as a plain static field. It holds the fragment from getInstance until
         * onDestroyView resets it to null.
         */
        @JvmField
        var instance: TachkilNestRvFragment? = null

        /**
         * Synchronized so that two callers cannot both see null and create two fragments. The
         * arguments are used only when no instance exists. Later calls get the existing fragment,
         * with the callbacks and resources it was first given, until onDestroyView clears
         * instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(
            iIslamCallback: IIslamCallback?,
            fontProvider: FontProvider?,
            resources: Resources?, iOuterCallback: IIslamOuterCallback?,
        ): TachkilNestRvFragment {
            if (instance == null) {
                instance = TachkilNestRvFragment(
                    iIslamCallback, fontProvider, resources,
                    iOuterCallback
                )
            }
            return instance!!
        }

        /**
         * One table is shared by all six lists. Taking the third argument of each decode call as a
         * count, the slices abut with no gaps: Desing uses 0..58 plus 59..74, Kolk 75..135 plus
         * 136..150, Naka 151..211 plus 212..226, New 227..287 plus 288..300, Samt 301..361 plus
         * 362..375, and Tholoth 376..435 plus 436..451. Inserting or removing a value shifts every
         * later slice, so the offsets in the later getters must move with it.
         */
        private val encryptedShorts = shortArrayOf(
            2318, 2549, 385, 1381, 1719, 1204, 3126, 3036,
            2405, 1240, 1663, 2029, 599, 2027,
            1648, 904, 1887, 1996, 957, 1906, 1043, 834,
            1995, 2658, 2826, 2928, 2683, 1305, 2422, 1285,
            3315, 709, 2804, 2874, 813, 2587, 2782, 2035, 3180,
            1881, 848, 2662, 1129, 1774, 2263, 423, 680, 2009, 1990,
            1803, 2337, 1749, 1155, 2966, 1864, 2531,
            3112, 2049, 1497, 807, 785, 826, 815, 813, 806, 805, 807,
            802, 785, 810, 811, 829,
            807,
            809, 800, 1778, 1617, 1613, 1362, 1358, 515, 2806, 3175, 3060, 2003, 3293,
            2634, 1053, 2061, 391, 497, 2864, 2250, 2686, 1024, 2088, 572, 1707, 1961,
            905, 2340, 2037, 2456, 2548, 3177, 2311, 613, 2438, 2191, 1534,
            3030, 2345, 1733, 2838, 1029, 2313, 1938, 415, 2403, 2060,
            1844, 1728, 764, 913, 2751, 1831, 1963, 1200, 2403, 1899, 1502, 2149, 2718, 1160,
            2604, 697, 402, 420, 399, 410, 408, 403, 400, 402, 407, 420, 400, 404, 407, 402, 400,
            3098, 2957, 1626, 3270, 1979, 2036, 910, 3175, 1493, 1755,
            1937, 1512, 1041, 2203, 1886, 3094, 2533, 523, 1980, 2773, 432, 1299, 2915, 3163,
            1547, 1301, 2631, 2307, 2491, 1558, 2014, 2255, 2814, 659,
            1856, 1389, 1096, 653, 1714, 2408, 2727, 2331, 3008, 2284,
            1001, 568, 696, 910, 3304, 1635, 2873, 2687, 1689, 1727,
            1093, 2051, 3010, 1391, 594, 1299, 1614, 1048, 1070, 1029,
            1040, 1042, 1049, 1050, 1048, 1053, 1070, 1055, 1040, 1050,
            1040, 1091, 2136, 2607, 1298, 2065, 3059, 1104, 2191, 2401, 1769, 2182, 2912,
            1748, 2024, 2861, 718, 256, 951, 1136, 1784, 903, 1558, 1904, 2273, 1291, 1795, 2945, 1615, 2719, 1731,
            2742, 2487, 2048, 2616, 1217, 2171, 500, 2705, 1341, 2325,
            2344, 463, 1683, 3177, 302, 1920, 1962, 788, 1875, 1341, 1725, 3301, 842, 1153,
            441, 2046, 1654, 3191, 724, 1203, 709, 1275, 2180, 2226, 2201, 2188, 2190, 2181, 2182, 2180, 2177, 2226, 2179, 2184,
            2202, 1332, 885, 1951, 999, 959, 2418, 1558, 2270, 1254, 2443,
            1442, 1389, 1730, 1836, 1427, 1972, 947, 811, 1741, 1331,
            2668, 2385, 2751, 1322, 2446, 1958, 2910, 2709, 2885, 2136,
            1597, 2509, 2821, 455, 3068, 2196, 2250, 1628, 2372, 604,
            1664, 609, 2108, 969, 260, 2196, 1385, 2086, 756, 2277, 2849,
            977, 3292, 1946, 3097, 595, 534, 1620
            , 2922, 2694, 1470, 2175, 2121, 2146, 2167, 2165, 2174, 2173, 2175, 2170, 2121, 2149, 2167, 2171,
            2146, 1608, 3036, 908, 1929, 1967, 1401, 2162,
            1287, 1422, 2285, 2450, 2001, 505, 1019, 551, 2377, 745, 2129, 1798, 2218, 2022, 1394, 2238, 1106, 2721, 1322,
            2256, 3239, 778, 2315, 2691, 3112, 2402, 3105, 870,
            1954, 548, 2481, 3128, 1910, 1517, 2822, 1632, 1428, 779,
            1720, 642, 871, 1588, 1219, 2289, 2134, 1071, 1193, 1046,
            1310, 3051, 1501, 1024, 1681, 2877, 2827, 2848, 2869, 2871,
            2879, 2877, 2872, 2827, 2848, 2876, 2875, 2872, 2875, 2848,
            2876
        )
    }
}
