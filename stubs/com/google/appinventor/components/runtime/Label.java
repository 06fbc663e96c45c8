// Stand-in for App Inventor's Label: a TextView in its form's layout.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label implements Component
{
  final TextView view;

  public Label(Form form)
  {
    this(form, new TextView(form));
  }

  Label(Form form, TextView view)
  {
    this.view = view;
    form.layout.addView(view);
  }

  public String Text()
  {
    return view.getText().toString();
  }

  public void Text(String text)
  {
    view.setText(text);
  }

  public void FontSize(float size)
  {
    view.setTextSize(size);
  }
}
