// Stand-in for CreditCardView of com.github.sharish:CreditCardView (not served by any registry):
// a card face showing number, expiry, CVV and holder name, with a chip in a child whose id is the
// app's R.id.chip_container (values/ids.xml; a stand-in owns no resources, so it is looked up by
// name).
package com.cooltechworks.creditcarddesign;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CreditCardView extends FrameLayout {

    private final TextView number;
    private final TextView expiry;
    private final TextView cvv;
    private final TextView holderName;

    public CreditCardView(Context context) {
        this(context, null);
    }

    public CreditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = dp(16);
        setPadding(padding, padding, padding, padding);
        setBackground(rounded(Color.rgb(0x1e, 0x3a, 0x5f), dp(12)));

        FrameLayout chipContainer = new FrameLayout(context);
        chipContainer.setId(getResources().getIdentifier("chip_container", "id", context.getPackageName()));
        View chip = new View(context);
        chip.setBackground(rounded(Color.rgb(0xd4, 0xaf, 0x37), dp(4)));
        chipContainer.addView(chip, new LayoutParams(dp(40), dp(30)));
        addView(chipContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));

        // In this stub the CVV sits on the front face and the number picks no brand logo, unlike
        // the library's card, which flips to show the CVV on its back.
        cvv = text(Gravity.TOP | Gravity.END, 14);
        number = text(Gravity.CENTER_VERTICAL | Gravity.START, 20);
        holderName = text(Gravity.BOTTOM | Gravity.START, 14);
        expiry = text(Gravity.BOTTOM | Gravity.END, 14);
    }

    public String getCardNumber() {
        return number.getText().toString();
    }

    public void setCardNumber(String cardNumber) {
        number.setText(cardNumber);
    }

    public String getCardExpiry() {
        return expiry.getText().toString();
    }

    public void setCardExpiry(String cardExpiry) {
        expiry.setText(cardExpiry);
    }

    public void setCVV(String cvv) {
        this.cvv.setText(cvv);
    }

    public String getCardHolderName() {
        return holderName.getText().toString();
    }

    public void setCardHolderName(String cardHolderName) {
        holderName.setText(cardHolderName);
    }

    private TextView text(int gravity, int sizeSp) {
        TextView view = new TextView(getContext());
        view.setTextColor(Color.WHITE);
        view.setTextSize(sizeSp);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    private static GradientDrawable rounded(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
