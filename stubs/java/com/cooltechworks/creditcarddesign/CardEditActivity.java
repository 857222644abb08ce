// Stand-in for CardEditActivity of com.github.sharish:CreditCardView (not served by any registry):
// a form for the card's number, expiry, CVV and holder name that returns them as the result's
// extras card_number, card_expiry, card_cvv and card_holder_name.
package com.cooltechworks.creditcarddesign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CardEditActivity extends Activity {

    private LinearLayout form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        form.setPadding(padding, padding, padding, padding);

        final EditText number = field("Card number", InputType.TYPE_CLASS_NUMBER);
        final EditText expiry = field("Expiry (MM/YY)", InputType.TYPE_CLASS_DATETIME);
        final EditText cvv = field("CVV", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        final EditText holderName = field("Card holder name", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);

        // Plain text fields stand in for the library's editor, which shows the card itself while
        // it is being filled in; whatever is typed comes back here, even empty text.
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent()
                    .putExtra("card_number", number.getText().toString())
                    .putExtra("card_expiry", expiry.getText().toString())
                    .putExtra("card_cvv", cvv.getText().toString())
                    .putExtra("card_holder_name", holderName.getText().toString()));
            finish();
        });
        form.addView(done);
        setContentView(form);
    }

    private EditText field(String hint, int inputType) {
        EditText field = new EditText(this);
        field.setHint(hint);
        field.setInputType(inputType);
        form.addView(field);
        return field;
    }
}
