// Stand-in for IFlexibleViewType of the flexibleadapterx library (not served by any registry): a
// list item that names its view type and tells DiffUtil whether it matches another.
package com.github.cthawanapong.flexibleadapterx.model.interfaces

interface IFlexibleViewType {

    var viewTypeId: Int

    fun areItemsTheSame(item: IFlexibleViewType): Boolean

    fun areContentsTheSame(item: IFlexibleViewType): Boolean = this == item
}
