// Stand-in for BaseRecyclerViewAdapterHelper v3 (com.chad.library.adapter.base) : an item that names
// its own view type.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
