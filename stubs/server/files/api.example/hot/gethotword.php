[
 {
  "name": "weather"
 },
 {
  "name": "news"
 }
]
