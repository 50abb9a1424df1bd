/*
 * Configures Glide for the whole app; Glide creates it itself through the @GlideModule annotation.
 * applyOptions makes every Drawable load cross-fade in over 300 ms. registerComponents takes
 * shared objects from the Hilt singleton component and builds a Glide-specific OkHttp client with
 * auth handling and WebP url rewriting. It installs that client as the GlideUrl fetcher and
 * appends the resource, Tofu and private-url loaders, the last two of which download through that
 * same GlideUrl loader.
 */
package com.torvera.android.activities.ui.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.torvera.android.activities.network.authcenter.TorveraAuth
import com.torvera.android.activities.network.garage.authenticator.TorveraAuthenticator
import com.torvera.android.activities.network.garage.interceptor.TorveraAuthInterceptor
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.ui.tofu.PrivateImageUrl
import com.torvera.android.activities.ui.tofu.TofuResource
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.InputStream
import okhttp3.OkHttpClient

/**
 *  GlideModule which stores custom configurations for Glide
 */
@GlideModule
@Suppress("Unused")
class TorveraGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val transitionOptions = DrawableTransitionOptions()
        // Enabling cross-fade also fades the previous drawable out, rather than only fading the
        // new one in over it.
        transitionOptions.transition(DrawableCrossFadeFactory.Builder(DURATION).setCrossFadeEnabled(true).build())

        builder.setDefaultTransitionOptions(Drawable::class.java, transitionOptions)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Glide builds this module itself, not Hilt, so the dependencies are pulled through the
        // entry point rather than injected.
        val dependencies = EntryPoints.get(context, Dependencies::class.java)
        // newBuilder derives a client from the app's shared one, adding the Glide-only auth and
        // interceptors without changing the shared client. Interceptors run in the order they are
        // added, so the auth interceptor sees each request before WebpInterceptor rewrites its
        // url.
        val okHttpClient = dependencies.okHttpClient
            .newBuilder()
            .apply {
                authenticator(
                    TorveraAuthenticator(
                        glideAuthorizationHeaderAllowedHosts,
                        dependencies.torveraAuth,
                    )
                )
            }
            .addInterceptor(
                TorveraAuthInterceptor(
                    glideAuthorizationHeaderAllowedHosts,
                    dependencies.torveraAuth,
                )
            )
            .addInterceptor(WebpInterceptor())
            .build()
        // This uses replace, not append, so every GlideUrl load goes through this client,
        // including the loads that the Tofu and private-url loaders delegate.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
        // Appended loaders rank after Glide's built-in ones for the same model type, and this one
        // only claims "resource" uris.
        registry.append(
            Uri::class.java,
            InputStream::class.java,
            ResourceUriLoader.Factory(context.contentResolver, context.packageName)
        )
        registry.append(
            TofuResource::class.java,
            InputStream::class.java,
            TofuCustomLoader.Factory(dependencies.tofuImageFactory)
        )
        registry.append(PrivateImageUrl::class.java, InputStream::class.java, PrivateImageUrlLoader.Factory())
    }

    companion object {
        private const val DURATION = 300
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Dependencies {
        val okHttpClient: OkHttpClient

        val tofuImageFactory: TofuImage.Factory

        val torveraAuth: TorveraAuth
    }
}
