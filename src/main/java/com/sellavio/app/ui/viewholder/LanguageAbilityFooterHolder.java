/*
 * A footer under the language ability list whose single button opens the screen for adding a
 * language ability. The click handler starts that activity from the context the footer was created
 * with.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.sellavio.app.R;
import com.sellavio.app.ui.activity.personal.AddLanuageAbilityActivity_;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_footer_language_ability)
public class LanguageAbilityFooterHolder extends RelativeLayout {

    @ViewById(R.id.addLanguageAbility)
    Button addLanguageAbility;

	public LanguageAbilityFooterHolder(Context context) {
		super(context);
	}
	
	@Click(R.id.addLanguageAbility)
	void addLanguageAbility(){
        // The intent carries no extras, so the add screen gets no data from this footer.
        Intent intent = new Intent(getContext(), AddLanuageAbilityActivity_.class);
        getContext().startActivity(intent);
    }


}
