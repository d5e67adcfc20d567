/*
 * Lists the options of one questionnaire question and writes the user's choice back into the
 * question object passed in by QuestionAdapter. Each bind draws the option text, its selected flag
 * and, for a selected option whose flag is "Y", a description box whose text becomes the
 * question's answer content. A tap changes the selected flags, updates the answer option, and for
 * single choice also the score and description flag, then rebinds every row.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrorex.VKID.Bean.QuestionBean;
import com.selrorex.VKID.Bean.QuestionnaireOptionScoringBean;
import com.selrorex.VKID.R;

import java.util.List;

public class QuestionActionAdapter extends RvBaseAdapter {
  /**
   * Question type from the parent. "1" is handled as single choice; any other value is handled as
   * multiple choice.
   */
  private final String type;
  /**
   * Parent question object shared with QuestionAdapter; this adapter writes its answer option,
   * score, description flag and answer content.
   */
  private final QuestionBean.QuestionnaireDetailVOListDTO mQuestionnaireDetai;

  public QuestionActionAdapter(Context context, List<QuestionnaireOptionScoringBean> mList, int layoutId, String type, QuestionBean.QuestionnaireDetailVOListDTO mQuestionnaireDetai) {
    super(context, mList, layoutId);
    this.type = type;
    this.mQuestionnaireDetai = mQuestionnaireDetai;
  }

  @Override
  public void convert(CommonViewHolder holder, Object o, int position) {
    QuestionnaireOptionScoringBean bean = (QuestionnaireOptionScoringBean) o;
    RadioButton rb_action = holder.itemView.findViewById(R.id.rb_action);
    TextView text_action = holder.itemView.findViewById(R.id.text_action);
    EditText edit_action = holder.itemView.findViewById(R.id.edit_action);
    RelativeLayout rl_action = holder.itemView.findViewById(R.id.rl_action);
    View line = holder.itemView.findViewById(R.id.line);

    // Only the last option loses its divider; for example, with 3 options, position 2 has no line.
    if (position == mList.size() - 1) {
      line.setVisibility(View.GONE);
    } else {
      line.setVisibility(View.VISIBLE);
    }
    text_action.setText(bean.getContent());
    rb_action.setSelected(bean.isSelected());
    // The description box shows only for a selected option whose needDescription is "Y". Otherwise
    // the box is cleared, and so is the question's answer content unless a selected option needs a description.
    Object oldWatcher = edit_action.getTag(R.id.edit_action);
    if (oldWatcher instanceof TextWatcher) {
      edit_action.removeTextChangedListener((TextWatcher) oldWatcher);
      edit_action.setTag(R.id.edit_action, null);
    }
    if (bean.isSelected()) {
      if (bean.getNeedDescription().equals("Y")) {
        edit_action.setVisibility(View.VISIBLE);
        TextWatcher watcher = new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
          }

          @Override
          public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
          }

          @Override
          public void afterTextChanged(Editable editable) {
            if (editable.length() == 0) {
              mQuestionnaireDetai.setAnswerContent("");
            } else {
              mQuestionnaireDetai.setAnswerContent(editable.toString());
            }
          }
        };
        edit_action.addTextChangedListener(watcher);
        edit_action.setTag(R.id.edit_action, watcher);
      } else {
        edit_action.setText("");
        // Answer content is cleared only when no option is both selected and flagged "Y", so
        // binding an unrelated row cannot wipe a description that another selected option still
        // needs.
        if (!isDescriptionSelected()) {
          mQuestionnaireDetai.setAnswerContent("");
        }
        edit_action.setVisibility(View.GONE);
      }
    } else {
      edit_action.setText("");
      if (!isDescriptionSelected()) {
        mQuestionnaireDetai.setAnswerContent("");
      }
      edit_action.setVisibility(View.GONE);
    }
    rl_action.setOnClickListener(v -> {
      // "1": single choice, otherwise multiple choice
      if (type.equals("1")) {
        // Single choice clears the answer fields, deselects every option, then flips only the
        // tapped one, so tapping the chosen option leaves nothing selected and the fields empty.
        mQuestionnaireDetai.setAnswerOption("");
        mQuestionnaireDetai.setScore("");
        mQuestionnaireDetai.setNeedDescription("");
        boolean reverse = bean.isSelected();
        for (int i = 0; i < mList.size(); i++) {
          ((QuestionnaireOptionScoringBean) mList.get(i)).setSelected(false);
        }
        bean.setSelected(!reverse);
        if (bean.isSelected()) {
          mQuestionnaireDetai.setAnswerOption(bean.getContent());
          mQuestionnaireDetai.setNeedDescription(bean.getNeedDescription());
          // A null score leaves the score as the empty string set above.
          if (bean.getScore() != null) {
            mQuestionnaireDetai.setScore(bean.getScore());
          }
        }
      } else {
        // Multiple choice rebuilds the answer from all selected contents in list order, joined by
        // commas, and trims the trailing comma. For example, selecting A and C gives "A,C"; no
        // selection gives "".
        bean.setSelected(!bean.isSelected());
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mList.size(); i++) {
          if (((QuestionnaireOptionScoringBean) mList.get(i)).isSelected()) {
            stringBuilder.append(((QuestionnaireOptionScoringBean) mList.get(i)).getContent()).append(",");
          }
        }
        if (stringBuilder.length() == 0) {
          mQuestionnaireDetai.setAnswerOption("");
        } else {
          mQuestionnaireDetai.setAnswerOption(stringBuilder.substring(0, stringBuilder.length() - 1));
        }
      }
      // Rebinding every row makes the selection marks and description boxes follow the new flags.
      notifyDataSetChanged();
    });
  }

  /**
   * Uses constant-first equals, so an option whose flag is null counts as not needing a
   * description.
   */
  private boolean isDescriptionSelected() {
    for (int i = 0; i < mList.size(); i++) {
      QuestionnaireOptionScoringBean option = (QuestionnaireOptionScoringBean) mList.get(i);
      if (option.isSelected() && "Y".equals(option.getNeedDescription())) {
        return true;
      }
    }
    return false;
  }
}
