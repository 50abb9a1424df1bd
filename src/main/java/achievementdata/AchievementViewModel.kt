package achievementdata

/** The achievement page's work: its report is loaded when it opens, and again on [retry]. */
class AchievementViewModel(private val repository: AchievementRepository) {
    init {
        repository.load()
    }

    fun retry() = repository.load()
}
