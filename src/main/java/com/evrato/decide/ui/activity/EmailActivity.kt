/*
 * Shows a contact screen whose button copies a fixed feedback address to the clipboard and
 * confirms this with a short toast, while the back area closes the activity.
 */
package com.evrato.decide.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.evrato.decide.R
import com.evrato.decide.base.BaseActivity
import com.evrato.decide.databinding.ActivityEmailBinding
import com.evrato.decide.ui.model.EmailViewModel
import app.base.common.util.ClipboardHelper

class EmailActivity : BaseActivity<EmailViewModel, ActivityEmailBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_email
    }

    override fun loadData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.flTitleBack.setOnClickListener { finish() }
        mDatabind.btnCopy.setOnClickListener {
            // The address is a constant, so the copied text never depends on user input.
            ClipboardHelper.copyText("feedback@mail.example")
            ToastUtils.showShort("已复制到剪切板")
        }
    }


}
