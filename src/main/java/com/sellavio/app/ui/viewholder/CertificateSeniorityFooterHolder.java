/*
 * A list footer whose addCertificate button, wired by AndroidAnnotations, opens
 * AddCertificateSeniorityActivity_.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.sellavio.app.R;
import com.sellavio.app.ui.activity.personal.AddCertificateSeniorityActivity_;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_footer_certificate_seniority)
public class CertificateSeniorityFooterHolder extends RelativeLayout {

    @ViewById(R.id.addCertificate)
    Button addCertificate;

    public CertificateSeniorityFooterHolder(Context context) {
        super(context);
    }

    @Click(R.id.addCertificate)
    void addCertificate(){

        // The activity is started from the view's own context, so the footer must be created with
        // a context that can start activities, such as an Activity.
        Intent mIntent=new Intent(getContext(), AddCertificateSeniorityActivity_.class);
        getContext().startActivity(mIntent);
    }
}
