// Stand-in for BaseRecyclerViewAdapterHelper (not served): marks an adapter whose rows can be reordered by drag.
package com.chad.library.adapter.base.module

interface DraggableModule
