/*
 * Mutable implementation of Question with field-by-field equality, copying and a builder. All
 * eight fields start null in the package-private constructor and are filled by setters, the
 * Builder or copyFrom. The copy constructor, newCopy and Builder(source) all go through copyFrom.
 * It shares the string fields but rebuilds answerUser as a new UserImpl and topics as a new list
 * of TopicImpl, so a copy holds neither of those objects from its source. equals and hashCode
 * cover the same eight fields in the same order.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class QuestionImpl implements Question, SCRATCHMutableCopyable<Question> {
  @Nullable String answer;

  @Nullable User answerUser;

  @Nullable String answeredAt;

  /**
   * One of the two fields the builder check lists; like every field here it stays null until
   * assigned.
   */
  @Nonnull String id;

  @Nullable String createdAt;

  @Nonnull String question;

  @Nullable String slug;

  @Nullable List<Topic> topics;

  /**
   * Runs the empty constructor, then copyFrom; source must not be null, because copyFrom reads
   * from it at once.
   */
  public QuestionImpl(Question source) {
    this();
    copyFrom(source);
  }

  /**
   * Use builder method to create new instance.
   */
  QuestionImpl() {
  }

  @Override
  @Nullable
  public String getAnswer() {
    return answer;
  }

  @Override
  @Nullable
  public User getAnswerUser() {
    return answerUser;
  }

  @Override
  @Nullable
  public String getAnsweredAt() {
    return answeredAt;
  }

  @Override
  @Nonnull
  public String getId() {
    return id;
  }

  @Override
  @Nullable
  public String getCreatedAt() {
    return createdAt;
  }

  @Override
  @Nonnull
  public String getQuestion() {
    return question;
  }

  @Override
  @Nullable
  public String getSlug() {
    return slug;
  }

  @Override
  @Nullable
  public List<com.pelmera.core.graphql.model.Topic> getTopics() {
    return topics;
  }

  public void setAnswer(@Nullable String answer) {
    this.answer = answer;
  }

  public void setAnswerUser(@Nullable User answerUser) {
    this.answerUser = answerUser;
  }

  public void setAnsweredAt(@Nullable String answeredAt) {
    this.answeredAt = answeredAt;
  }

  public void setId(@Nonnull String id) {
    this.id = id;
  }

  public void setCreatedAt(@Nullable String createdAt) {
    this.createdAt = createdAt;
  }

  public void setQuestion(@Nonnull String question) {
    this.question = question;
  }

  public void setSlug(@Nullable String slug) {
    this.slug = slug;
  }

  public void setTopics(@Nullable List<com.pelmera.core.graphql.model.Topic> topics) {
    this.topics = topics;
  }

  @Override
  @SuppressWarnings({"SimplifiableIfStatement", "RedundantIfStatement"})
  public boolean equals(final Object o) {
    if (this == o) return true;
    // The getClass match keeps equals symmetric: a subclass instance never equals a QuestionImpl.
    if (o == null || getClass() != o.getClass()) return false;

    // The cast targets the interface, but the getClass check above already guarantees o is a
    // QuestionImpl.
    final Question that = (Question) o;

    // Each field is compared null-safely: two null answers count as equal, while one null and one
    // set do not.
    if (getAnswer() != null ? !getAnswer().equals(that.getAnswer()) : that.getAnswer() != null) return false;
    if (getAnswerUser() != null ? !getAnswerUser().equals(that.getAnswerUser()) : that.getAnswerUser() != null) return false;
    if (getAnsweredAt() != null ? !getAnsweredAt().equals(that.getAnsweredAt()) : that.getAnsweredAt() != null) return false;
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) return false;
    if (getCreatedAt() != null ? !getCreatedAt().equals(that.getCreatedAt()) : that.getCreatedAt() != null) return false;
    if (getQuestion() != null ? !getQuestion().equals(that.getQuestion()) : that.getQuestion() != null) return false;
    if (getSlug() != null ? !getSlug().equals(that.getSlug()) : that.getSlug() != null) return false;
    if (getTopics() != null ? !getTopics().equals(that.getTopics()) : that.getTopics() != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Folds the eight field hashes left to right as result = 31*result + h, with 0 for null. E.g.
    // with only id set, to hash 3, the four later steps give 3*31^4 = 2770563.
    int result = 0;
    result = 31 * result + (getAnswer() != null ? getAnswer().hashCode() : 0);
    result = 31 * result + (getAnswerUser() != null ? getAnswerUser().hashCode() : 0);
    result = 31 * result + (getAnsweredAt() != null ? getAnsweredAt().hashCode() : 0);
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    result = 31 * result + (getCreatedAt() != null ? getCreatedAt().hashCode() : 0);
    result = 31 * result + (getQuestion() != null ? getQuestion().hashCode() : 0);
    result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
    result = 31 * result + (getTopics() != null ? getTopics().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "Question{" +
            "answer=" + answer +
            ", answerUser=" + answerUser +
            ", answeredAt=" + answeredAt +
            ", id=" + id +
            ", createdAt=" + createdAt +
            ", question=" + question +
            ", slug=" + slug +
            ", topics=" + topics +
            '}';
  }

  /**
   * Returns a copy through the copy constructor, so the rules of copyFrom apply.
   */
  @Nonnull
  public QuestionImpl newCopy() {
    return new QuestionImpl(this);
  }

  /**
   * Returns a new ArrayList with a new TopicImpl built from each non-null element; null elements
   * stay null, and a null list returns null.
   */
  private List<Topic> deepCopyTopicList(List<Topic> source) {
    if (source == null) {
      return null;
    }

    List<Topic> copy = new ArrayList<>();
    for(final Topic sourceItem : source) {
      copy.add(sourceItem == null ? null : new TopicImpl(sourceItem));
    }

    return copy;
  }

  /**
   * Overwrites all eight fields from source. Strings are assigned directly since they are
   * immutable, while answerUser and topics are rebuilt.
   */
  @Override
  public void copyFrom(@Nonnull Question source) {
    this.answer = source.getAnswer();

    // Builds a new UserImpl from the source's user, or leaves null when there is none.
    this.answerUser = source.getAnswerUser() == null ? null : new com.pelmera.core.graphql.model.UserImpl(source.getAnswerUser());

    this.answeredAt = source.getAnsweredAt();

    this.id = source.getId();

    this.createdAt = source.getCreatedAt();

    this.question = source.getQuestion();

    this.slug = source.getSlug();

    this.topics = deepCopyTopicList(source.getTopics());
  }

  @Nonnull
  public static QuestionImpl.Builder builder() {
    return new QuestionImpl.Builder();
  }

  @Nonnull
  public static QuestionImpl.Builder builder(@Nonnull Question instance) {
    return new QuestionImpl.Builder(instance);
  }

  /**
   * Changes nothing and returns this; Builder.build calls it before handing over the instance.
   */
  public QuestionImpl applyDefaults() {
    return this;
  }

  @SCRATCHBuilderCheck({"id","question"})
  public static class Builder {
    private final QuestionImpl instance;

    public Builder() {
      this.instance = new QuestionImpl();
    }

    // Starts from a copy made through copyFrom, so builder edits leave the source's fields
    // unchanged.
    public Builder(@Nonnull Question source) {
      this.instance = new QuestionImpl(source);
    }

    public QuestionImpl.Builder answer(@Nullable String value) {
      this.instance.setAnswer(value);
      return this;
    }

    public QuestionImpl.Builder answerUser(@Nullable com.pelmera.core.graphql.model.User value) {
      this.instance.setAnswerUser(value);
      return this;
    }

    public QuestionImpl.Builder answeredAt(@Nullable String value) {
      this.instance.setAnsweredAt(value);
      return this;
    }

    public QuestionImpl.Builder id(@Nonnull String value) {
      this.instance.setId(value);
      return this;
    }

    public QuestionImpl.Builder createdAt(@Nullable String value) {
      this.instance.setCreatedAt(value);
      return this;
    }

    public QuestionImpl.Builder question(@Nonnull String value) {
      this.instance.setQuestion(value);
      return this;
    }

    public QuestionImpl.Builder slug(@Nullable String value) {
      this.instance.setSlug(value);
      return this;
    }

    // Stores the given list itself, not a copy, so later changes to that list show through
    // getTopics.
    public QuestionImpl.Builder topics(@Nullable List<com.pelmera.core.graphql.model.Topic> value) {
      this.instance.setTopics(value);
      return this;
    }

    @Nonnull
    public QuestionImpl build() {
      return this.instance.applyDefaults();
    }
  }
}
