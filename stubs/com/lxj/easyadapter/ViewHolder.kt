// Stand-in for EasyAdapter's com.lxj.easyadapter.ViewHolder: a RecyclerView holder of one item view.
package com.lxj.easyadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
