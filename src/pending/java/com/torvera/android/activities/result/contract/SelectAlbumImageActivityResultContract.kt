package com.torvera.android.activities.result.contract

import c.a_2

/**
 * Fixes the a_2 type arguments to the album image input and output types.
 */
abstract class SelectAlbumImageActivityResultContract :
    a_2<SelectAlbumImageActivityInput, SelectAlbumImageActivityOutput>()
