/*
 * Holds hashtag prompt hints, each with a title and example text, split among groups A to G plus
 * one fixed OTHER entry. generateHashtagHint draws one random hint from each of groups A to G and
 * shuffles those seven. It then places HashtagHintPosition2 at index 1. Each call builds a new
 * list, so both the chosen hints and their order can differ between calls.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedback

/**
 * group is private and is read only by the companion's group getters. Any entry placed in
 * Group.OTHER is never drawn at random.
 */
enum class HashtagHint(
    val title: String,
    val text: String,
    private val group: Group
) {
    /**
     * This is the only OTHER entry. generateHashtagHint adds it explicitly instead of drawing it,
     * so it appears in every result, always in second place.
     */
    HashtagHintPosition2(
        title = "タグは複数つけてもOK！",
        text = "作った体験を伝えよう",
        group = Group.OTHER
    ),
    /**
     * The groups hold different numbers of entries: A and G have six, C five, B, D and F four, and
     * E three. A given E hint is therefore drawn twice as often as a given A hint.
     */
    HashtagHintGroupGType1(
        title = "料理の見た目の印象は？",
        text = "例：彩り◎",
        group = Group.G
    ),
    HashtagHintGroupGType2(
        title = "盛り付け時のポイントは？",
        text = "例：仕上げにパセリ",
        group = Group.G
    ),
    HashtagHintGroupGType3(
        title = "どのくらいの時間でできた？",
        text = "例：10分で完成",
        group = Group.G
    ),
    HashtagHintGroupGType4(
        title = "レシピ名をつけるなら？",
        text = "例：とろとろ親子丼",
        group = Group.G
    ),
    HashtagHintGroupGType5(
        title = "食べた人の反応はどうでした？",
        text = "例：残さず食べた",
        group = Group.G
    ),
    HashtagHintGroupGType6(
        title = "あなたにとってどんなレシピ？",
        text = "例：定番ポテトサラダ",
        group = Group.G
    ),
    HashtagHintGroupAType1(
        title = "どんな時に作りたい？",
        text = "例：朝ごはんに",
        group = Group.A
    ),
    HashtagHintGroupAType2(
        title = "どんな時に作りたい？",
        text = "例：風邪の時に",
        group = Group.A
    ),
    HashtagHintGroupAType3(
        title = "どんな時に作りたい？",
        text = "例：寒い日に",
        group = Group.A
    ),
    HashtagHintGroupAType4(
        title = "どんな時に作りたい？",
        text = "例：クリスマス",
        group = Group.A
    ),
    HashtagHintGroupAType5(
        title = "どんな時に作りたい？",
        text = "例：お弁当に",
        group = Group.A
    ),
    HashtagHintGroupAType6(
        title = "次はどんな時に作りたい？",
        text = "例：誕生日パーティー",
        group = Group.A
    ),
    HashtagHintGroupBType1(
        title = "作り方の特徴は？",
        text = "例：包丁いらず",
        group = Group.B
    ),
    HashtagHintGroupBType2(
        title = "作り方の特徴は？",
        text = "例：子供と一緒に",
        group = Group.B
    ),
    HashtagHintGroupBType3(
        title = "作り方の特徴は？",
        text = "例：炒めるだけ",
        group = Group.B
    ),
    HashtagHintGroupBType4(
        title = "作り方の特徴は？",
        text = "例：フライパンひとつで",
        group = Group.B
    ),
    HashtagHintGroupCType1(
        title = "どんな人におすすめ？",
        text = "例：ダイエット中",
        group = Group.C
    ),
    HashtagHintGroupCType2(
        title = "どんな人におすすめ？",
        text = "例：山椒好きに",
        group = Group.C
    ),
    HashtagHintGroupCType3(
        title = "どんな人におすすめ？",
        text = "例：人参嫌いにも",
        group = Group.C
    ),
    HashtagHintGroupCType4(
        title = "どんな人におすすめ？",
        text = "例：一人暮らしにおすすめ",
        group = Group.C
    ),
    HashtagHintGroupCType5(
        title = "どんな人におすすめ？",
        text = "例：食べざかりのお子様に",
        group = Group.C
    ),
    HashtagHintGroupDType1(
        title = "食感はどんな感じ？",
        text = "例：サクサク",
        group = Group.D
    ),
    HashtagHintGroupDType2(
        title = "食感はどんな感じ？",
        text = "例：ふわとろしっとり",
        group = Group.D
    ),
    HashtagHintGroupDType3(
        title = "食感はどんな感じ？",
        text = "例：濃厚こってり",
        group = Group.D
    ),
    HashtagHintGroupDType4(
        title = "食感はどんな感じ？",
        text = "例：シャキシャキさっぱり",
        group = Group.D
    ),
    HashtagHintGroupEType1(
        title = "おすすめのポイントは？",
        text = "例：コスパよし",
        group = Group.E
    ),
    HashtagHintGroupEType2(
        title = "おすすめのポイントは？",
        text = "例：ボリューム満点",
        group = Group.E
    ),
    HashtagHintGroupEType3(
        title = "おすすめのポイントは？",
        text = "例：冷めてもおいしい",
        group = Group.E
    ),
    HashtagHintGroupFType1(
        title = "このレシピを選んだ決め手は？",
        text = "例：大量消費",
        group = Group.F
    ),
    HashtagHintGroupFType2(
        title = "このレシピを選んだ決め手は？",
        text = "例：家にあるもので",
        group = Group.F
    ),
    HashtagHintGroupFType3(
        title = "このレシピを選んだ決め手は？",
        text = "例：ご飯に合う",
        group = Group.F
    ),
    HashtagHintGroupFType4(
        title = "このレシピを選んだ決め手は？",
        text = "例：時間がなくても",
        group = Group.F
    )
    ;

    companion object {
        /**
         * Each getter runs again on every access, filtering values() and picking a fresh random
         * member. random() throws NoSuchElementException on an empty list, so each of groups A to
         * G must keep at least one entry.
         */
        private val groupA
            get() = HashtagHint.values().filter { it.group == Group.A }.random()

        private val groupB
            get() = HashtagHint.values().filter { it.group == Group.B }.random()

        private val groupC
            get() = HashtagHint.values().filter { it.group == Group.C }.random()

        private val groupD
            get() = HashtagHint.values().filter { it.group == Group.D }.random()

        private val groupE
            get() = HashtagHint.values().filter { it.group == Group.E }.random()

        private val groupF
            get() = HashtagHint.values().filter { it.group == Group.F }.random()

        private val groupG
            get() = HashtagHint.values().filter { it.group == Group.G }.random()

        /**
         * Always returns eight hints: one from each of the seven groups, plus
         * HashtagHintPosition2.
         */
        fun generateHashtagHint(): List<HashtagHint> {
            // Shuffling randomizes where each group's hint appears. For example, the shuffled
            // seven might come from groups [D, A, G, B, F, C, E]. After the insert below, the list
            // reads [D, Position2, A, G, B, F, C, E].
            val result = listOf(groupA, groupB, groupC, groupD, groupE, groupF, groupG).toMutableList().apply { shuffle() }
            // Inserting at index 1 shifts the hints from index 1 onward up by one, so the first
            // shuffled hint stays first.
            result.add(1, HashtagHintPosition2)
            return result
        }
    }

    enum class Group {
        A, B, C, D, E, F, G, OTHER
    }
}
