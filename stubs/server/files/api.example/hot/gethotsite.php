[
 {
  "name": "News",
  "url": "https://news.example/",
  "iconUrl": "https://api.example/hot/news.png"
 },
 {
  "name": "Maps",
  "url": "https://maps.example/",
  "iconUrl": "https://api.example/hot/maps.png"
 }
]
